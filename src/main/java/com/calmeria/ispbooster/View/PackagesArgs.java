/*
 * Holds the four navigation arguments of the packages screen: the group id, title, details and
 * image. They live in a raw map keyed by the argument names. fromBundle requires every key and
 * throws IllegalArgumentException naming the first one missing. toBundle writes back the keys that
 * are present. equals, hashCode and toString cover all four values. Builder either starts from all
 * four values or copies an existing set, and build hands the map to the private constructor, which
 * copies it.
 */
package com.calmeria.ispbooster.View;

import android.os.Bundle;

import androidx.annotation.NonNull;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PackagesArgs implements NavArgs {

    /**
     * Maps each argument name to its value, a boxed Integer for PackagegroupId and Strings for the
     * rest; every accessor casts its value out of this map.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public PackagesArgs() {
    }

    @SuppressWarnings("unchecked")
    private PackagesArgs(@NonNull HashMap argumentsMap) {
        arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static PackagesArgs fromBundle(@NonNull Bundle bundle) {
        PackagesArgs __result = new PackagesArgs();
        // The class loader is set before any value is read so the bundle can unparcel with this
        // app's classes.
        bundle.setClassLoader(PackagesArgs.class.getClassLoader());
        // The keys are checked in a fixed order, so with several missing the exception names the
        // first: group id, then Title, Details, Image.
        if (bundle.containsKey("PackagegroupId")) {
            int PackagegroupId;
            PackagegroupId = bundle.getInt("PackagegroupId");
            __result.arguments.put("PackagegroupId", PackagegroupId);
        } else {
            throw new IllegalArgumentException("Required argument \"PackagegroupId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("Title")) {
            String Title;
            Title = bundle.getString("Title");
            __result.arguments.put("Title", Title);
        } else {
            throw new IllegalArgumentException("Required argument \"Title\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("Details")) {
            String Details;
            Details = bundle.getString("Details");
            __result.arguments.put("Details", Details);
        } else {
            throw new IllegalArgumentException("Required argument \"Details\" is missing and does not have an android:defaultValue");
        }
        // The Image key must exist, but its value may be null; Packages.setImage shows the
        // placeholder drawable in that case.
        if (bundle.containsKey("Image")) {
            String Image;
            Image = bundle.getString("Image");
            __result.arguments.put("Image", Image);
        } else {
            throw new IllegalArgumentException("Required argument \"Image\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDetails() {
        return (String) arguments.get("Details");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getImage() {
        return (String) arguments.get("Image");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public int getPackagegroupId() {
        return (int) arguments.get("PackagegroupId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
        return (String) arguments.get("Title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("PackagegroupId")) {
            int PackagegroupId = (int) arguments.get("PackagegroupId");
            __result.putInt("PackagegroupId", PackagegroupId);
        }
        if (arguments.containsKey("Title")) {
            String Title = (String) arguments.get("Title");
            __result.putString("Title", Title);
        }
        if (arguments.containsKey("Details")) {
            String Details = (String) arguments.get("Details");
            __result.putString("Details", Details);
        }
        if (arguments.containsKey("Image")) {
            String Image = (String) arguments.get("Image");
            __result.putString("Image", Image);
        }
        return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PackagesArgs that = (PackagesArgs) object;
        if (arguments.containsKey("PackagegroupId") != that.arguments.containsKey("PackagegroupId")) {
            return false;
        }
        if (getPackagegroupId() != that.getPackagegroupId()) {
            return false;
        }
        if (arguments.containsKey("Title") != that.arguments.containsKey("Title")) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if (arguments.containsKey("Details") != that.arguments.containsKey("Details")) {
            return false;
        }
        if (getDetails() != null ? !getDetails().equals(that.getDetails()) : that.getDetails() != null) {
            return false;
        }
        if (arguments.containsKey("Image") != that.arguments.containsKey("Image")) {
            return false;
        }
        if (getImage() != null ? !getImage().equals(that.getImage()) : that.getImage() != null) {
            return false;
        }
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
        int result = 1;
        result = 31 * result + getPackagegroupId();
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getDetails() != null ? getDetails().hashCode() : 0);
        result = 31 * result + (getImage() != null ? getImage().hashCode() : 0);
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
        return "PackagesArgs{"
                + "PackagegroupId=" + getPackagegroupId()
                + ", Title=" + getTitle()
                + ", Details=" + getDetails()
                + ", Image=" + getImage()
                + "}";
    }

    /**
     * Holds its own map, so setters change only the builder until build copies the map into a new
     * PackagesArgs.
     */
    public static class Builder {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull PackagesArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Puts all four values at once, which matches what fromBundle requires when the bundle is
         * read back.
         */
        @SuppressWarnings("unchecked")
        public Builder(int PackagegroupId, @NonNull String Title, @NonNull String Details,
                       @NonNull String Image) {
            this.arguments.put("PackagegroupId", PackagegroupId);
            this.arguments.put("Title", Title);
            this.arguments.put("Details", Details);
            this.arguments.put("Image", Image);
        }

        @NonNull
        public PackagesArgs build() {
            PackagesArgs result = new PackagesArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setPackagegroupId(int PackagegroupId) {
            this.arguments.put("PackagegroupId", PackagegroupId);
            return this;
        }

        @NonNull
        public Builder setTitle(@NonNull String Title) {
            this.arguments.put("Title", Title);
            return this;
        }

        @NonNull
        public Builder setDetails(@NonNull String Details) {
            this.arguments.put("Details", Details);
            return this;
        }

        @NonNull
        public Builder setImage(@NonNull String Image) {
            this.arguments.put("Image", Image);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public int getPackagegroupId() {
            return (int) arguments.get("PackagegroupId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getTitle() {
            return (String) arguments.get("Title");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getDetails() {
            return (String) arguments.get("Details");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getImage() {
            return (String) arguments.get("Image");
        }
    }
}
