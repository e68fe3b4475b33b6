/*
 * Carries the required String navigation argument "websiteUrl", stored in a HashMap by argument
 * name and converted to and from a Bundle. fromBundle rejects a Bundle where the key is absent or
 * holds null. The String Builder constructor and the setter also reject null, so instances made
 * through fromBundle or Builder(String) hold a URL. toBundle writes the value back under the same
 * key, and equals and hashCode compare only the URL text.
 */
package com.calmeria.ispbooster.View;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MediaServerContainerArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public MediaServerContainerArgs() {
    }

    private MediaServerContainerArgs(HashMap argumentsMap) {
        arguments.putAll(argumentsMap);
    }

    public static MediaServerContainerArgs fromBundle(Bundle bundle) {
        MediaServerContainerArgs mediaServerContainerArgs = new MediaServerContainerArgs();
        bundle.setClassLoader(MediaServerContainerArgs.class.getClassLoader());
        // Key presence and a non-null value are checked separately, so a missing key and an
        // explicit null raise different exceptions.
        if (bundle.containsKey("websiteUrl")) {
            String websiteUrl = bundle.getString("websiteUrl");
            if (websiteUrl != null) {
                mediaServerContainerArgs.arguments.put("websiteUrl", websiteUrl);
                return mediaServerContainerArgs;
            }
            throw new IllegalArgumentException("Argument \"websiteUrl\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"websiteUrl\" is missing and does not have an android:defaultValue");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || MediaServerContainerArgs.class != obj.getClass()) {
            return false;
        }
        MediaServerContainerArgs mediaServerContainerArgs = (MediaServerContainerArgs) obj;
        // Both objects must either hold the key or lack it; the URLs are then compared with a
        // null-safe equals, so two instances with no URL are equal.
        if (arguments.containsKey("websiteUrl") != mediaServerContainerArgs.arguments.containsKey("websiteUrl")) {
            return false;
        }
        return getWebsiteUrl() == null ? mediaServerContainerArgs.getWebsiteUrl() == null : getWebsiteUrl().equals(mediaServerContainerArgs.getWebsiteUrl());
    }

    public String getWebsiteUrl() {
        return (String) arguments.get("websiteUrl");
    }

    public int hashCode() {
        // Gives 31 plus the URL's String hash, or 31 when there is no URL; for example, URL "a"
        // (hash 97) gives 128.
        return 31 + (getWebsiteUrl() != null ? getWebsiteUrl().hashCode() : 0);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (arguments.containsKey("websiteUrl")) {
            bundle.putString("websiteUrl", (String) arguments.get("websiteUrl"));
        }
        return bundle;
    }

    public String toString() {
        return "MediaServerContainerArgs{websiteUrl=" + getWebsiteUrl() + "}";
    }

    public static class Builder {
        public final HashMap arguments;

        /**
         * Copies an existing instance's map, so edits made on the builder do not reach that
         * instance.
         */
        public Builder(MediaServerContainerArgs mediaServerContainerArgs) {
            this.arguments = new HashMap();
            this.arguments.putAll(mediaServerContainerArgs.arguments);
        }

        public Builder(String websiteUrl) {
            this.arguments = new HashMap();
            if (websiteUrl != null) {
                this.arguments.put("websiteUrl", websiteUrl);
                return;
            }
            throw new IllegalArgumentException("Argument \"websiteUrl\" is marked as non-null but was passed a null value.");
        }

        public MediaServerContainerArgs build() {
            return new MediaServerContainerArgs(this.arguments);
        }

        public String getWebsiteUrl() {
            return (String) this.arguments.get("websiteUrl");
        }

        /**
         * Rejects null, keeping the same non-null rule as fromBundle, and returns the builder so
         * calls can be chained.
         */
        public Builder setWebsiteUrl(String websiteUrl) {
            if (websiteUrl != null) {
                this.arguments.put("websiteUrl", websiteUrl);
                return this;
            }
            throw new IllegalArgumentException("Argument \"websiteUrl\" is marked as non-null but was passed a null value.");
        }
    }
}
