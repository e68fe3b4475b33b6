/*
 * Describes the navigation action from the package list to the order-package screen and carries
 * two int arguments. The constructor is private, so the static factory is the only way to create
 * the action. The setters replace values after creation. getArguments packs the values into a
 * Bundle for the navigation controller, and getActionId names the destination action. equals and
 * hashCode include the action id along with both arguments.
 */
package com.calmeria.ispbooster.View;

import android.os.Bundle;

import androidx.annotation.NonNull;

import androidx.navigation.NavDirections;

import com.calmeria.ispbooster.R;

import java.util.HashMap;

public class PackagesDirections {
    @NonNull
    public static ActionPackagesToOrderPackage actionPackagesToOrderPackage(int PackageGroupId,
                                                                            int PackageID) {
        return new ActionPackagesToOrderPackage(PackageGroupId, PackageID);
    }

    public static class ActionPackagesToOrderPackage implements NavDirections {
        /**
         * Maps the argument names PackageGroupId and PackageID to boxed Integers.
         */
        public final HashMap arguments = new HashMap();

        /**
         * Both keys are put here, and the setters only overwrite them.
         */
        @SuppressWarnings("unchecked")
        private ActionPackagesToOrderPackage(int PackageGroupId, int PackageID) {
            this.arguments.put("PackageGroupId", PackageGroupId);
            this.arguments.put("PackageID", PackageID);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionPackagesToOrderPackage setPackageGroupId(int PackageGroupId) {
            this.arguments.put("PackageGroupId", PackageGroupId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionPackagesToOrderPackage setPackageID(int PackageID) {
            this.arguments.put("PackageID", PackageID);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // The bundle keys are the same names the destination reads its arguments under.
            Bundle __result = new Bundle();
            if (arguments.containsKey("PackageGroupId")) {
                int PackageGroupId = (int) arguments.get("PackageGroupId");
                __result.putInt("PackageGroupId", PackageGroupId);
            }
            if (arguments.containsKey("PackageID")) {
                int PackageID = (int) arguments.get("PackageID");
                __result.putInt("PackageID", PackageID);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_packages_to_orderPackage;
        }

        @SuppressWarnings("unchecked")
        public int getPackageGroupId() {
            return (int) arguments.get("PackageGroupId");
        }

        @SuppressWarnings("unchecked")
        public int getPackageID() {
            return (int) arguments.get("PackageID");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionPackagesToOrderPackage that = (ActionPackagesToOrderPackage) object;
            if (arguments.containsKey("PackageGroupId") != that.arguments.containsKey("PackageGroupId")) {
                return false;
            }
            if (getPackageGroupId() != that.getPackageGroupId()) {
                return false;
            }
            if (arguments.containsKey("PackageID") != that.arguments.containsKey("PackageID")) {
                return false;
            }
            if (getPackageID() != that.getPackageID()) {
                return false;
            }
            // The action id is compared last, so two actions with the same ids but different
            // actions are not equal.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Example: group id 3 and package id 7 give 31+3 = 34, then 34*31+7 = 1061, then
            // 1061*31 plus the action id, which is 32891 plus the action id.
            result = 31 * result + getPackageGroupId();
            result = 31 * result + getPackageID();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // The action id appears as a number here, followed by both argument values.
            return "ActionPackagesToOrderPackage(actionId=" + getActionId() + "){"
                    + "PackageGroupId=" + getPackageGroupId()
                    + ", PackageID=" + getPackageID()
                    + "}";
        }
    }
}
