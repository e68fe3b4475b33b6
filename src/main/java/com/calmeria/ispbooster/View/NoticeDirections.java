/*
 * Describes the navigation action from the notice list to the notice detail page, carrying Image,
 * Title and Details. The factory requires all three strings, so the Bundle from getArguments holds
 * the three keys NoticeDetailsArgs.fromBundle insists on. Navigation reads the destination through
 * getActionId and the data through getArguments; the setters change this same object and return it
 * for chaining.
 */
package com.calmeria.ispbooster.View;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.calmeria.ispbooster.R;

import java.util.HashMap;

public class NoticeDirections {
  public static ActionNewsToNewsDetails actionNewsToNewsDetails(String Image,
      String Title, String Details) {
    return new ActionNewsToNewsDetails(Image, Title, Details);
  }

  public static class ActionNewsToNewsDetails implements NavDirections {
    /**
     * Keyed by the exact names NoticeDetailsArgs reads back; values are Strings or null.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionNewsToNewsDetails(String Image, String Title,
        String Details) {
      this.arguments.put("Image", Image);
      this.arguments.put("Title", Title);
      this.arguments.put("Details", Details);
    }

    /**
     * Replaces the stored value, null included, and returns this instance rather than a copy.
     */
    @SuppressWarnings("unchecked")
    public ActionNewsToNewsDetails setImage(String Image) {
      this.arguments.put("Image", Image);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionNewsToNewsDetails setTitle(String Title) {
      this.arguments.put("Title", Title);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionNewsToNewsDetails setDetails(String Details) {
      this.arguments.put("Details", Details);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      // A new Bundle is built on each call, so editing it does not change this action's map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("Image")) {
        String Image = (String) arguments.get("Image");
        __result.putString("Image", Image);
      }
      if (arguments.containsKey("Title")) {
        String Title = (String) arguments.get("Title");
        __result.putString("Title", Title);
      }
      if (arguments.containsKey("Details")) {
        String Details = (String) arguments.get("Details");
        __result.putString("Details", Details);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Fixed action resource id that does not depend on the arguments.
      return R.id.action_news_to_news_details;
    }

    @SuppressWarnings("unchecked")
    public String getImage() {
      return (String) arguments.get("Image");
    }

    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) arguments.get("Title");
    }

    @SuppressWarnings("unchecked")
    public String getDetails() {
      return (String) arguments.get("Details");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || ActionNewsToNewsDetails.class != object.getClass()) {
          return false;
      }
      ActionNewsToNewsDetails that = (ActionNewsToNewsDetails) object;
      if (arguments.containsKey("Image") != that.arguments.containsKey("Image")) {
        return false;
      }
      if (getImage() != null ? !getImage().equals(that.getImage()) : that.getImage() != null) {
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
      // The action id is constant for this class, so this check never decides the result between
      // two instances of it.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getImage() != null ? getImage().hashCode() : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getDetails() != null ? getDetails().hashCode() : 0);
      // The constant action id is folded in last, after the three string hashes computed as in
      // equals.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNewsToNewsDetails(actionId=" + getActionId() + "){"
          + "Image=" + getImage()
          + ", Title=" + getTitle()
          + ", Details=" + getDetails()
          + "}";
    }
  }
}
