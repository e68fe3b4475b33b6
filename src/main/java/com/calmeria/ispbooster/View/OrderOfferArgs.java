/*
 * Holds the order screen's navigation arguments in a map keyed by "OfferName" and "OrderId", and
 * converts them to and from a Bundle. fromBundle requires OrderId and treats OfferName as
 * optional. Builder starts from an id or from a copy of existing arguments, takes setter calls,
 * and build copies its map into a new instance. equals and hashCode compare both values.
 */
package com.calmeria.ispbooster.View;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OrderOfferArgs implements NavArgs {
    /**
     * Raw map; the getters cast by key, so OfferName must hold a String and OrderId an Integer.
     */
    public final HashMap arguments = new HashMap();

    public OrderOfferArgs() {
    }

    @SuppressWarnings("unchecked")
    private OrderOfferArgs(HashMap argumentsMap) {
        // Copies the entries, so later changes to the Builder's map do not reach the built
        // instance.
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static OrderOfferArgs fromBundle(Bundle bundle) {
        OrderOfferArgs __result = new OrderOfferArgs();
        // The class loader is set before any value is read from the bundle.
        bundle.setClassLoader(OrderOfferArgs.class.getClassLoader());
        // If OfferName is absent the key is left out, and getOfferName returns null.
        if (bundle.containsKey("OfferName")) {
            String offerName;
            offerName = bundle.getString("OfferName");
            __result.arguments.put("OfferName", offerName);
        }
        if (bundle.containsKey("OrderId")) {
            int orderId;
            orderId = bundle.getInt("OrderId");
            __result.arguments.put("OrderId", orderId);
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"OrderId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getOfferName() {
        return (String) arguments.get("OfferName");
    }

    @SuppressWarnings("unchecked")
    public int getOrderId() {
        // Unboxing cast, so it throws NullPointerException when OrderId was never put, as with the
        // public no-arg constructor.
        return (int) arguments.get("OrderId");
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
        int __result = 1;
        // Combines with a multiplier of 31; for a null name and id 5 the result is 31 * (31 * 1 +
        // 0) + 5 = 966.
        __result = 31 * __result + (getOfferName() != null ? getOfferName().hashCode() : 0);
        __result = 31 * __result + getOrderId();
        return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || OrderOfferArgs.class != object.getClass()) {
            return false;
        }
        OrderOfferArgs that = (OrderOfferArgs) object;
        // Key presence is compared on its own, so a missing OfferName and one stored as null are
        // not equal.
        if (arguments.containsKey("OfferName") != that.arguments.containsKey("OfferName")) {
            return false;
        }
        if (getOfferName() != null ? !getOfferName().equals(that.getOfferName()) : that.getOfferName() != null) {
            return false;
        }
        if (arguments.containsKey("OrderId") != that.arguments.containsKey("OrderId")) {
            return false;
        }
        if (getOrderId() != that.getOrderId()) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Only keys present are written, so a round trip through fromBundle keeps an absent
        // OfferName absent.
        if (arguments.containsKey("OfferName")) {
            String offerName = (String) arguments.get("OfferName");
            __result.putString("OfferName", offerName);
        }
        if (arguments.containsKey("OrderId")) {
            int orderId = (int) arguments.get("OrderId");
            __result.putInt("OrderId", orderId);
        }
        return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
        // Calls getOrderId, so it needs OrderId to be set.
        return "OrderOfferArgs{"
                + "OfferName=" + getOfferName()
                + ", OrderId=" + getOrderId()
                + "}";
    }

    public static class Builder {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(OrderOfferArgs original) {
            // Copies the original's map, so setters on the Builder leave the original unchanged.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(int orderId) {
            // The constructor takes only the required id; OfferName is added through setOfferName.
            this.arguments.put("OrderId", orderId);
        }

        @SuppressWarnings("unchecked")
        public OrderOfferArgs build() {
            // The private constructor copies the map, so the Builder can be changed and built
            // again.
            OrderOfferArgs result = new OrderOfferArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        public String getOfferName() {
            return (String) arguments.get("OfferName");
        }

        @SuppressWarnings("unchecked")
        public int getOrderId() {
            return (int) arguments.get("OrderId");
        }

        @SuppressWarnings("unchecked")
        public Builder setOfferName(String OfferName) {
            this.arguments.put("OfferName", OfferName);
            return this;
        }

        @SuppressWarnings("unchecked")
        public Builder setOrderId(int OrderId) {
            this.arguments.put("OrderId", OrderId);
            return this;
        }
    }
}
