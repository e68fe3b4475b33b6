/*
 * Holds the two navigation arguments the order form needs, ProductName and ProductID, in a raw map
 * keyed by the argument names. fromBundle reads both out of a Bundle and throws if either is
 * missing. toBundle writes back whichever keys are present. Builder assembles or copies a set, and
 * build turns it into a new args object. The getters cast straight from the map, so they assume
 * their key was put.
 */
package com.calmeria.ispbooster.View;

import android.os.Bundle;

import androidx.annotation.NonNull;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OrderProductArgs implements NavArgs {

    /**
     * Maps each argument name to its value, a String for ProductName and a boxed Integer for
     * ProductID; every other member reads or writes through this map.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public OrderProductArgs() {
    }

    @SuppressWarnings("unchecked")
    private OrderProductArgs(@NonNull HashMap argumentsMap) {
        arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static OrderProductArgs fromBundle(@NonNull Bundle bundle) {
        OrderProductArgs __result = new OrderProductArgs();
        // The class loader is set before any value is read so the bundle can unparcel with this
        // app's classes.
        bundle.setClassLoader(OrderProductArgs.class.getClassLoader());
        // A key that is present with a null value still passes; only a missing key throws.
        if (bundle.containsKey("ProductName")) {
            String ProductName;
            ProductName = bundle.getString("ProductName");
            __result.arguments.put("ProductName", ProductName);
        } else {
            throw new IllegalArgumentException("Required argument \"ProductName\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("ProductID")) {
            int ProductID;
            ProductID = bundle.getInt("ProductID");
            __result.arguments.put("ProductID", ProductID);
        } else {
            throw new IllegalArgumentException("Required argument \"ProductID\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public int getProductID() {
        return (int) arguments.get("ProductID");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getProductName() {
        return (String) arguments.get("ProductName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("ProductName")) {
            String ProductName = (String) arguments.get("ProductName");
            __result.putString("ProductName", ProductName);
        }
        if (arguments.containsKey("ProductID")) {
            int ProductID = (int) arguments.get("ProductID");
            __result.putInt("ProductID", ProductID);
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
        OrderProductArgs that = (OrderProductArgs) object;
        if (arguments.containsKey("ProductName") != that.arguments.containsKey("ProductName")) {
            return false;
        }
        if (getProductName() != null ? !getProductName().equals(that.getProductName()) : that.getProductName() != null) {
            return false;
        }
        if (arguments.containsKey("ProductID") != that.arguments.containsKey("ProductID")) {
            return false;
        }
        if (getProductID() != that.getProductID()) {
            return false;
        }
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getProductName() != null ? getProductName().hashCode() : 0);
        result = 31 * result + getProductID();
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
        return "OrderProductArgs{"
                + "ProductName=" + getProductName()
                + ", ProductID=" + getProductID()
                + "}";
    }

    /**
     * Starts either from an existing args object or from both values. build passes its map to the
     * private constructor, which copies the entries into a new map, so setter calls made later do
     * not change an object already built.
     */
    public static class Builder {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull OrderProductArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull String ProductName, int ProductID) {
            this.arguments.put("ProductName", ProductName);
            this.arguments.put("ProductID", ProductID);
        }

        @NonNull
        public OrderProductArgs build() {
            OrderProductArgs result = new OrderProductArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setProductName(@NonNull String ProductName) {
            this.arguments.put("ProductName", ProductName);
            return this;
        }

        @NonNull
        public Builder setProductID(int ProductID) {
            this.arguments.put("ProductID", ProductID);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getProductName() {
            return (String) arguments.get("ProductName");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public int getProductID() {
            return (int) arguments.get("ProductID");
        }
    }
}
