/*
 * Holds the integer navigation argument "mediaId" in a HashMap keyed by argument name and converts
 * it to and from an Android Bundle. fromBundle reads a Bundle into a new instance and toBundle
 * writes it back. The nested Builder fills the same kind of map from an existing instance or a raw
 * id, and the private constructor copies that map into the new instance. Equality and hashing
 * depend only on the stored id.
 */
package com.calmeria.ispbooster.View;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MediaServerArgs implements NavArgs {
    /**
     * Values keyed by argument name; the code here stores only "mediaId", boxed as an Integer.
     */
    public final HashMap arguments = new HashMap();

    public MediaServerArgs() {
    }

    private MediaServerArgs(HashMap argumentsMap) {
        arguments.putAll(argumentsMap);
    }

    public static MediaServerArgs fromBundle(Bundle bundle) {
        MediaServerArgs mediaServerArgs = new MediaServerArgs();
        // Sets the class loader before reading, so the Bundle can unparcel its contents with this
        // app's classes.
        bundle.setClassLoader(MediaServerArgs.class.getClassLoader());
        // Presence is checked with containsKey because getInt returns 0 for a missing key, which
        // would make a missing id look the same as id 0.
        if (bundle.containsKey("mediaId")) {
            mediaServerArgs.arguments.put("mediaId", Integer.valueOf(bundle.getInt("mediaId")));
            return mediaServerArgs;
        }
        throw new IllegalArgumentException("Required argument \"mediaId\" is missing and does not have an android:defaultValue");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || MediaServerArgs.class != obj.getClass()) {
            return false;
        }
        MediaServerArgs mediaServerArgs = (MediaServerArgs) obj;
        return arguments.containsKey("mediaId") == mediaServerArgs.arguments.containsKey("mediaId") && getMediaId() == mediaServerArgs.getMediaId();
    }

    public int getMediaId() {
        // Unboxes the stored Integer, so the key must be present, as it is after fromBundle or
        // after either Builder constructor.
        return ((Integer) arguments.get("mediaId")).intValue();
    }

    public int hashCode() {
        // The hash is 31 plus the id, so mediaId 7 gives 38; this agrees with equals, which
        // compares only the id.
        return 31 + getMediaId();
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (arguments.containsKey("mediaId")) {
            bundle.putInt("mediaId", ((Integer) arguments.get("mediaId")).intValue());
        }
        return bundle;
    }

    public String toString() {
        return "MediaServerArgs{mediaId=" + getMediaId() + "}";
    }

    public static class Builder {
        public final HashMap arguments;

        /**
         * Starts from a copy of an existing instance's map, so later setters on the builder do not
         * change that instance.
         */
        public Builder(MediaServerArgs mediaServerArgs) {
            this.arguments = new HashMap();
            this.arguments.putAll(mediaServerArgs.arguments);
        }

        public Builder(int mediaId) {
            this.arguments = new HashMap();
            this.arguments.put("mediaId", Integer.valueOf(mediaId));
        }

        public MediaServerArgs build() {
            return new MediaServerArgs(this.arguments);
        }

        public int getMediaId() {
            return ((Integer) this.arguments.get("mediaId")).intValue();
        }

        public Builder setMediaId(int mediaId) {
            this.arguments.put("mediaId", Integer.valueOf(mediaId));
            return this;
        }
    }
}
