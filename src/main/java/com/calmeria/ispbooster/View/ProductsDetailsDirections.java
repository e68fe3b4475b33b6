/*
 * Builds the navigation action from product details to the order screen, carrying ProductName and
 * ProductID. The static factory creates the action, and the setters replace either value and
 * return the same object for chaining. getArguments turns the map into the Bundle that the
 * navigation controller passes along with getActionId. equals, hashCode and toString cover both
 * arguments and the action id.
 */
package com.calmeria.ispbooster.View;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.calmeria.ispbooster.R;

import java.util.HashMap;

public class ProductsDetailsDirections {

    /**
     * The constructor is private, so this factory is the way callers create the action;
     * ProductsDetails.triggerView uses it.
     */
    public static ActionProductsDetailsToOrderProduct actionProductsDetailsToOrderProduct(String ProductName, int ProductID) {
        return new ActionProductsDetailsToOrderProduct(ProductName, ProductID);
    }

    public static class ActionProductsDetailsToOrderProduct implements NavDirections {
        /**
         * Keys match the Bundle names exactly; this action uses ProductID with a capital D, while
         * ProductsDetailsArgs uses ProductId.
         */
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionProductsDetailsToOrderProduct(String ProductName, int ProductID) {
            this.arguments.put("ProductName", ProductName);
            this.arguments.put("ProductID", ProductID);
        }

        /**
         * Setters change this action in place and return it, so calls can be chained before
         * navigate.
         */
        @SuppressWarnings("unchecked")
        public ActionProductsDetailsToOrderProduct setProductName(String ProductName) {
            this.arguments.put("ProductName", ProductName);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ActionProductsDetailsToOrderProduct setProductID(int ProductID) {
            this.arguments.put("ProductID", ProductID);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // Each key is copied only if present, and the constructor sets both, so the Bundle
            // normally holds both; a null name is still written as a null string.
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
        public int getActionId() {
            // Identifies which navigation-graph action the controller follows.
            return R.id.action_productsDetails_to_order_product;
        }

        @SuppressWarnings("unchecked")
        public String getProductName() {
            return (String) arguments.get("ProductName");
        }

        @SuppressWarnings("unchecked")
        public int getProductID() {
            return (int) arguments.get("ProductID");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionProductsDetailsToOrderProduct that = (ActionProductsDetailsToOrderProduct) object;
            if (arguments.containsKey("ProductName") != that.arguments.containsKey("ProductName")) {
                return false;
            }
            // Null-safe name comparison: two null names are equal, and a null name never equals a
            // set one.
            if (getProductName() != null ? !getProductName().equals(that.getProductName()) : that.getProductName() != null) {
                return false;
            }
            if (arguments.containsKey("ProductID") != that.arguments.containsKey("ProductID")) {
                return false;
            }
            if (getProductID() != that.getProductID()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // For a null name, id 7 and action id a: 31*1+0 = 31, then 31*31+7 = 968, then
            // 31*968+a = 30008+a, with int wraparound for large values.
            int result = 1;
            result = 31 * result + (getProductName() != null ? getProductName().hashCode() : 0);
            result = 31 * result + getProductID();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionProductsDetailsToOrderProduct(actionId=" + getActionId() + "){"
                    + "ProductName=" + getProductName()
                    + ", ProductID=" + getProductID()
                    + "}";
        }
    }
}
