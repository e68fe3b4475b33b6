/*
 * Holds the single required integer navigation argument ProductId for the product details screen,
 * keyed by that name in both a HashMap and a Bundle. fromBundle reads it from an incoming Bundle,
 * and toBundle writes it back out. Builder copies or creates the map, and build() wraps it in a
 * new args object. Equality, hash and text form depend only on that id.
 */
package com.calmeria.ispbooster.View;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ProductsDetailsArgs implements NavArgs {

    /**
     * Raw map keyed by argument name. getProductId expects the key to be present, because casting
     * a missing value to int throws NullPointerException.
     */
    public final HashMap arguments = new HashMap();

    public ProductsDetailsArgs() {
    }

    @SuppressWarnings("unchecked")
    private ProductsDetailsArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static ProductsDetailsArgs fromBundle(Bundle bundle) {
        ProductsDetailsArgs __result = new ProductsDetailsArgs();
        bundle.setClassLoader(ProductsDetailsArgs.class.getClassLoader());
        if (bundle.containsKey("ProductId")) {
            int ProductId;
            ProductId = bundle.getInt("ProductId");
            __result.arguments.put("ProductId", ProductId);
        } else {
            throw new IllegalArgumentException("Required argument \"ProductId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public int getProductId() {
        return (int) arguments.get("ProductId");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("ProductId")) {
            int ProductId = (int) arguments.get("ProductId");
            __result.putInt("ProductId", ProductId);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ProductsDetailsArgs that = (ProductsDetailsArgs) object;
        // Both objects must agree on whether ProductId is present before the ids are compared.
        if (arguments.containsKey("ProductId") != that.arguments.containsKey("ProductId")) {
            return false;
        }
        if (getProductId() != that.getProductId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + getProductId();
        return result;
    }

    @Override
    public String toString() {
        return "ProductsDetailsArgs{"
                + "ProductId=" + getProductId()
                + "}";
    }

    /**
     * Mutable counterpart: start from an existing args object or an id, change the id with
     * setProductId, then call build() for a new args object holding a copy of the map.
     */
    public static class Builder {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(ProductsDetailsArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(int ProductId) {
            this.arguments.put("ProductId", ProductId);
        }

        public ProductsDetailsArgs build() {
            ProductsDetailsArgs result = new ProductsDetailsArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        public Builder setProductId(int ProductId) {
            arguments.put("ProductId", ProductId);
            return this;
        }

        @SuppressWarnings("unchecked")
        public int getProductId() {
            return (int) arguments.get("ProductId");
        }
    }
}
