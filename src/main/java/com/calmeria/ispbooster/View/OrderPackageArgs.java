/*
 * Carries this screen's two integer arguments, the package group ID and the package ID, in a map
 * keyed by "PackageGroupId" and "PackageID", and converts them to and from a Bundle. fromBundle
 * rejects a bundle missing either key, and toBundle writes back only the keys present. The nested
 * Builder collects values, and build copies them into a new instance. Equality, hashing and
 * toString all read the values through the two getters.
 */
package com.calmeria.ispbooster.View;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OrderPackageArgs implements NavArgs {
   /**
    * Holds the values as boxed Integers, which the getters unbox to int.
    */
   public final HashMap arguments = new HashMap();

   public OrderPackageArgs() {
   }

   private OrderPackageArgs(HashMap argumentsMap) {
      // Entries are copied into this instance's own map, so later changes to the Builder do not
      // reach the built instance.
      this.arguments.putAll(argumentsMap);
   }

   public static OrderPackageArgs fromBundle(Bundle bundle) {
      OrderPackageArgs args = new OrderPackageArgs();
      bundle.setClassLoader(OrderPackageArgs.class.getClassLoader());
      // PackageGroupId is checked before PackageID, so a bundle missing both reports the group ID.
      if (bundle.containsKey("PackageGroupId")) {
         int packageGroupId = bundle.getInt("PackageGroupId");
         args.arguments.put("PackageGroupId", packageGroupId);
         if (bundle.containsKey("PackageID")) {
            int packageId = bundle.getInt("PackageID");
            args.arguments.put("PackageID", packageId);
            return args;
         } else {
            throw new IllegalArgumentException("Required argument \"PackageID\" is missing and does not have an android:defaultValue");
         }
      } else {
         throw new IllegalArgumentException("Required argument \"PackageGroupId\" is missing and does not have an android:defaultValue");
      }
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && OrderPackageArgs.class == other.getClass()) {
         OrderPackageArgs that = (OrderPackageArgs)other;
         // Two instances are equal when each key is present in both or in neither and the group
         // IDs and package IDs match.
         return this.arguments.containsKey("PackageGroupId") != that.arguments.containsKey("PackageGroupId") ? false : (this.getPackageGroupId() != that.getPackageGroupId() ? false : (this.arguments.containsKey("PackageID") != that.arguments.containsKey("PackageID") ? false : this.getPackageID() == that.getPackageID()));
      } else {
         return false;
      }
   }

   public int getPackageGroupId() {
      return (Integer)this.arguments.get("PackageGroupId");
   }

   public int getPackageID() {
      return (Integer)this.arguments.get("PackageID");
   }

   public int hashCode() {
      // For example, group 2 and package 5 hash to (2 + 31) * 31 + 5 = 1028.
      return ((this.getPackageGroupId() + 31) * 31 + this.getPackageID());
   }

   public Bundle toBundle() {
      Bundle bundle = new Bundle();
      // Only keys present in the map are written to the bundle.
      if (this.arguments.containsKey("PackageGroupId")) {
         int packageGroupId = (Integer)this.arguments.get("PackageGroupId");
         bundle.putInt("PackageGroupId", packageGroupId);
      }

      if (this.arguments.containsKey("PackageID")) {
         int packageId = (Integer)this.arguments.get("PackageID");
         bundle.putInt("PackageID", packageId);
      }

      return bundle;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("OrderPackageArgs{PackageGroupId=");
      builder.append(this.getPackageGroupId());
      builder.append(", PackageID=");
      builder.append(this.getPackageID());
      builder.append("}");
      return builder.toString();
   }

   public static class Builder {
      public final HashMap arguments = new HashMap();

      /**
       * Sets both keys, so every instance built from this constructor has both arguments.
       */
      public Builder(int packageGroupId, int packageId) {
         this.arguments.put("PackageGroupId", packageGroupId);
         this.arguments.put("PackageID", packageId);
      }

      /**
       * Copies the original's entries, so setters on this builder leave the original unchanged.
       */
      public Builder(OrderPackageArgs original) {
         this.arguments.putAll(original.arguments);
      }

      public OrderPackageArgs build() {
         return new OrderPackageArgs(this.arguments);
      }

      public int getPackageGroupId() {
         return (Integer)this.arguments.get("PackageGroupId");
      }

      public int getPackageID() {
         return (Integer)this.arguments.get("PackageID");
      }

      /**
       * Returns this builder so setter calls can be chained before build.
       */
      public OrderPackageArgs.Builder setPackageGroupId(int packageGroupId) {
         this.arguments.put("PackageGroupId", packageGroupId);
         return this;
      }

      public OrderPackageArgs.Builder setPackageID(int packageId) {
         this.arguments.put("PackageID", packageId);
         return this;
      }
   }
}
