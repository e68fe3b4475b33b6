/*
 * Holds the single "newsfeed" string navigation argument in a map and converts it to and from a
 * Bundle. fromBundle requires the key and throws when it is missing, while toBundle writes the key
 * only when it is present. So args built with the no-argument constructor produce a Bundle that
 * fromBundle rejects. equals and hashCode depend only on whether the key is present and on its
 * value, and Builder copies or sets the map before build passes it to the private constructor.
 */
package com.calmeria.ispbooster.View;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DashboardArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public DashboardArgs() {
    }

    private DashboardArgs(HashMap argumentsMap) {
        // Copies the map, so later changes made through the Builder don't reach args already
        // built.
        this.arguments.putAll(argumentsMap);
    }

    public static DashboardArgs fromBundle(Bundle bundle) {
        DashboardArgs dashBoardArgs = new DashboardArgs();
        // The class loader is set before any read so the Bundle can unparcel its contents.
        bundle.setClassLoader(DashboardArgs.class.getClassLoader());
        if (bundle.containsKey("newsfeed")) {
            // A present key holding a null value is accepted and stored as null.
            String newsfeed = bundle.getString("newsfeed");
            dashBoardArgs.arguments.put("newsfeed", newsfeed);
            return dashBoardArgs;
        }
        throw new IllegalArgumentException("Required argument \"newsfeed\" is missing and does not have an android:defaultValue");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || DashboardArgs.class != obj.getClass()) {
            return false;
        }
        DashboardArgs dashBoardArgs = (DashboardArgs) obj;
        // Presence is compared first, so args with no key and args holding a null value differ,
        // even though getNewsfeed returns null for both.
        if (this.arguments.containsKey("newsfeed") != dashBoardArgs.arguments.containsKey("newsfeed")) {
            return false;
        }
        if (getNewsfeed() != null) {
            if (!getNewsfeed().equals(dashBoardArgs.getNewsfeed())) {
                return false;
            }
            return true;
        } else if (dashBoardArgs.getNewsfeed() == null) {
            return true;
        } else {
            return false;
        }
    }

    public String getNewsfeed() {
        return (String) this.arguments.get("newsfeed");
    }

    public int hashCode() {
        int newsfeedHash;
        if (getNewsfeed() != null) {
            newsfeedHash = getNewsfeed().hashCode();
        } else {
            newsfeedHash = 0;
        }
        // An absent or null value hashes to 31; for example "a" has hash 97, giving 128.
        return newsfeedHash + 31;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("newsfeed")) {
            bundle.putString("newsfeed", (String) this.arguments.get("newsfeed"));
        }
        return bundle;
    }

    public String toString() {
        return "DashboardArgs{newsfeed=" + getNewsfeed() + "}";
    }

    public static class Builder {
        public final HashMap arguments = new HashMap();

        public Builder(DashboardArgs dashboardArgs) {
            this.arguments.putAll(dashboardArgs.arguments);
        }

        /**
         * Always stores the key, even when newsfeed is null, so the built args pass fromBundle after a
         * round trip.
         */
        public Builder(String newsfeed) {
            this.arguments.put("newsfeed", newsfeed);
        }

        public DashboardArgs build() {
            return new DashboardArgs(this.arguments);
        }

        public String getNewsfeed() {
            return (String) this.arguments.get("newsfeed");
        }

        public Builder setNewsfeed(String newsfeed) {
            this.arguments.put("newsfeed", newsfeed);
            return this;
        }
    }
}
