/*
 * Navigation directions for the action from the package-group screen to the packages screen. The
 * static factory stores the group id, title, details and image under fixed string keys in the
 * action's HashMap. The setters overwrite those entries and return the same object so calls can be
 * chained. getArguments copies each present key into a Bundle, and getActionId names the action,
 * so a NavController can use the two together. equals, hashCode and toString read the same map
 * through the typed getters.
 */
package com.calmeria.ispbooster.View;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.calmeria.ispbooster.R;

import java.util.HashMap;

public class PackagesGroupDirections {
  @NonNull
  public static ActionPackagesGroupToPackages actionPackagesGroupToPackages(int PackagegroupId,
      String Title, String Details, String Image) {
    return new ActionPackagesGroupToPackages(PackagegroupId, Title, Details, Image);
  }

  public static class ActionPackagesGroupToPackages implements NavDirections {
    /**
     * Raw map keyed by argument name, read by getArguments, the getters and equals; a key such as
     * "PackagegroupId" must match exactly, including case.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from actionPackagesGroupToPackages, and all four keys are
     * present from construction even when the strings are null.
     */
    private ActionPackagesGroupToPackages(int PackagegroupId, String Title, String Details,
        String Image) {
      this.arguments.put("PackagegroupId", PackagegroupId);
      this.arguments.put("Title", Title);
      this.arguments.put("Details", Details);
      this.arguments.put("Image", Image);
    }

    @NonNull
    public ActionPackagesGroupToPackages setPackagegroupId(int PackagegroupId) {
      this.arguments.put("PackagegroupId", PackagegroupId);
      return this;
    }

    @NonNull
    public ActionPackagesGroupToPackages setTitle(String Title) {
      this.arguments.put("Title", Title);
      return this;
    }

    @NonNull
    public ActionPackagesGroupToPackages setDetails(String Details) {
      this.arguments.put("Details", Details);
      return this;
    }

    @NonNull
    public ActionPackagesGroupToPackages setImage(String Image) {
      this.arguments.put("Image", Image);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("PackagegroupId")) {
        // Unboxing cast: the id was stored as an autoboxed Integer, so putInt receives the
        // primitive value.
        int PackagegroupId = (int) arguments.get("PackagegroupId");
        __result.putInt("PackagegroupId", PackagegroupId);
      }
      if (arguments.containsKey("Title")) {
        String Title = (String) arguments.get("Title");
        // putString accepts null, so a null Title is carried into the Bundle as an explicit null
        // entry.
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
    public int getActionId() {
      // Resource id of the navigation action; a NavController pairs it with getArguments to reach
      // the destination.
      return R.id.action_packagesGroup_to_packages;
    }

    @SuppressWarnings("unchecked")
    public int getPackagegroupId() {
      // Unboxes the stored Integer; the constructor always puts this key, so an unmodified map has
      // a value to unbox.
      return (int) arguments.get("PackagegroupId");
    }

    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) arguments.get("Title");
    }

    @SuppressWarnings("unchecked")
    public String getDetails() {
      return (String) arguments.get("Details");
    }

    @SuppressWarnings("unchecked")
    public String getImage() {
      return (String) arguments.get("Image");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPackagesGroupToPackages that = (ActionPackagesGroupToPackages) object;
      // Key presence is compared before values, so a missing key and a key mapped to null count as
      // different.
      if (arguments.containsKey("PackagegroupId") != that.arguments.containsKey("PackagegroupId")) {
        return false;
      }
      if (getPackagegroupId() != that.getPackagegroupId()) {
        return false;
      }
      if (arguments.containsKey("Title") != that.arguments.containsKey("Title")) {
        return false;
      }
      // Null-safe comparison: two null titles are equal, but one null and one non-null title are
      // not.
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
      // The action id is compared too, although every instance of this class returns the same id.
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // 31-based polynomial hash over the same fields that equals compares, so equal actions hash
      // equally; for example, id 5 with three null strings gives 33246756 plus the action id.
      result = 31 * result + getPackagegroupId();
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getDetails() != null ? getDetails().hashCode() : 0);
      result = 31 * result + (getImage() != null ? getImage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPackagesGroupToPackages(actionId=" + getActionId() + "){"
          + "PackagegroupId=" + getPackagegroupId()
          + ", Title=" + getTitle()
          + ", Details=" + getDetails()
          + ", Image=" + getImage()
          + "}";
    }
  }
}
