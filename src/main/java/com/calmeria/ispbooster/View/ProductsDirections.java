/*
 * Navigation directions for leaving the products screen: one action opens the order screen with a
 * product name and numeric id, the other opens a product's details with its id. Each action keeps
 * its values in a raw HashMap, exposes them through typed getters and chainable setters, and
 * copies them into a fresh Bundle in getArguments for the navigation controller. equals and
 * hashCode compare the stored values plus the action id, so two directions with the same arguments
 * count as the same.
 */
package com.calmeria.ispbooster.View;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.calmeria.ispbooster.R;

import java.util.HashMap;

public class ProductsDirections {
    /**
     * The constructor is private, so instances come only from the static factory
     * actionProductsToOrderProduct.
     */
    public static class ActionProductsToOrderProduct implements NavDirections {
        /**
         * Keys are case-sensitive: this action uses "ProductID" while the details action uses
         * "ProductId", and each must match the name the destination reads.
         */
        public final HashMap arguments = new HashMap();

        /**
         * Both keys are stored here, so the getters never find them missing; the id is boxed
         * because the map holds objects.
         */
        private ActionProductsToOrderProduct(String ProductName, int ProductID) {
            this.arguments.put("ProductName", ProductName);
            this.arguments.put("ProductID", Integer.valueOf(ProductID));
        }

        @Override
        public boolean equals(Object other) {
            String productIdKey = "ProductID";
            String productNameKey = "ProductName";
            if (this == other) {
                return true;
            }
            if (other == null || ActionProductsToOrderProduct.class != other.getClass()) {
                return false;
            }
            ActionProductsToOrderProduct that = (ActionProductsToOrderProduct) other;
            // Key presence is compared before values, so a missing key on one side cannot pass as
            // equal to a stored null name on the other, even though both make getProductName
            // return null.
            if (this.arguments.containsKey(productNameKey) != that.arguments.containsKey(productNameKey)) {
                return false;
            }
            // Null-safe comparison: two null names count as equal, and a null against a non-null
            // name does not.
            if (getProductName() != null ? !getProductName().equals(that.getProductName()) : that.getProductName() != null) {
                return false;
            }
            if (this.arguments.containsKey(productIdKey) != that.arguments.containsKey(productIdKey)) {
                return false;
            }
            if (getProductID() != that.getProductID()) {
                return false;
            }
            if (getActionId() == that.getActionId()) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Combines the name hash, id and action id with the multiplier 31; for example a null
            // name with id 2 gives ((31·31+2)·31) = 29853, plus the action id.
            int result = (1 * 31) + (getProductName() != null ? getProductName().hashCode() : 0);
            return (((result * 31) + getProductID()) * 31) + getActionId();
        }

        @Override
        public int getActionId() {
            return R.id.action_products_to_order_product;
        }

        /**
         * Writes only the keys present in the map; the name goes in as a String, possibly null,
         * and the id as an int.
         */
        @Override
        public Bundle getArguments() {
            String productNameKey = "ProductName";
            String productIdKey = "ProductID";
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey(productNameKey)) {
                __outBundle.putString(productNameKey, (String) this.arguments.get(productNameKey));
            }
            if (this.arguments.containsKey(productIdKey)) {
                __outBundle.putInt(productIdKey, ((Integer) this.arguments.get(productIdKey)).intValue());
            }
            return __outBundle;
        }

        public String getProductName() {
            return (String) this.arguments.get("ProductName");
        }

        /**
         * Returns this so setters can be chained after the factory call.
         */
        public ActionProductsToOrderProduct setProductName(String ProductName) {
            this.arguments.put("ProductName", ProductName);
            return this;
        }

        public int getProductID() {
            // Unboxes the stored Integer; the key exists from construction onward.
            return ((Integer) this.arguments.get("ProductID")).intValue();
        }

        public ActionProductsToOrderProduct setProductID(int ProductID) {
            this.arguments.put("ProductID", Integer.valueOf(ProductID));
            return this;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ActionProductsToOrderProduct(actionId=");
            sb.append(getActionId());
            sb.append("){ProductName=");
            sb.append(getProductName());
            sb.append(", ProductID=");
            sb.append(getProductID());
            sb.append("}");
            return sb.toString();
        }
    }

    public static class ActionProductsToProductsDetails implements NavDirections {
        public final HashMap arguments = new HashMap();

        /**
         * Private like the order action's constructor; instances are built through
         * actionProductsToProductsDetails.
         */
        private ActionProductsToProductsDetails(int ProductId) {
            this.arguments.put("ProductId", Integer.valueOf(ProductId));
        }

        @Override
        public boolean equals(Object other) {
            String productIdKey = "ProductId";
            if (this == other) {
                return true;
            }
            if (other == null || ActionProductsToProductsDetails.class != other.getClass()) {
                return false;
            }
            ActionProductsToProductsDetails that = (ActionProductsToProductsDetails) other;
            if (this.arguments.containsKey(productIdKey) != that.arguments.containsKey(productIdKey)) {
                return false;
            }
            if (getProductId() != that.getProductId()) {
                return false;
            }
            if (getActionId() == that.getActionId()) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Uses a different scheme from the order action: the id is added to 31 before
            // multiplying, so id 5 gives (36·31) = 1116, plus the action id.
            return ((getProductId() + 31) * 31) + getActionId();
        }

        @Override
        public int getActionId() {
            return R.id.action_products_to_productsDetails;
        }

        @Override
        public Bundle getArguments() {
            String productIdKey = "ProductId";
            Bundle __outBundle = new Bundle();
            // The key is set at construction and never removed, so the Bundle always carries
            // ProductId.
            if (this.arguments.containsKey(productIdKey)) {
                __outBundle.putInt(productIdKey, ((Integer) this.arguments.get(productIdKey)).intValue());
            }
            return __outBundle;
        }

        public int getProductId() {
            return ((Integer) this.arguments.get("ProductId")).intValue();
        }

        public ActionProductsToProductsDetails setProductId(int ProductId) {
            this.arguments.put("ProductId", Integer.valueOf(ProductId));
            return this;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ActionProductsToProductsDetails(actionId=");
            sb.append(getActionId());
            sb.append("){ProductId=");
            sb.append(getProductId());
            sb.append("}");
            return sb.toString();
        }
    }

    /**
     * The static factories are the only way outside code can create either action, because both
     * constructors are private.
     */
    public static ActionProductsToProductsDetails actionProductsToProductsDetails(int ProductId) {
        return new ActionProductsToProductsDetails(ProductId);
    }

    public static ActionProductsToOrderProduct actionProductsToOrderProduct(String ProductName, int ProductID) {
        return new ActionProductsToOrderProduct(ProductName, ProductID);
    }
}
