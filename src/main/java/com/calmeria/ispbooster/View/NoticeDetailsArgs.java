/*
 * Carries three String navigation arguments, Image, Title and Details, in a raw map keyed by those
 * case-sensitive names. fromBundle checks them in that order and throws on the first missing one,
 * while toBundle writes back only keys present in the map. Builder gathers values, starting either
 * from all three strings or from a copy of an existing instance, and build copies them into a new
 * one. equals and hashCode cover presence and value of each key.
 */
package com.calmeria.ispbooster.View;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class NoticeDetailsArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  public NoticeDetailsArgs() {
  }

  @SuppressWarnings("unchecked")
  private NoticeDetailsArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static NoticeDetailsArgs fromBundle(Bundle bundle) {
    NoticeDetailsArgs __result = new NoticeDetailsArgs();
    // Points the bundle at this class's loader before any value is read from it.
    bundle.setClassLoader(NoticeDetailsArgs.class.getClassLoader());
    // Presence, not value, is checked, so a null string is accepted; a bundle with Image and Title
    // but no Details throws naming Details, and the partly filled result is discarded.
    if (bundle.containsKey("Image")) {
      String Image;
      Image = bundle.getString("Image");
      __result.arguments.put("Image", Image);
    } else {
      throw new IllegalArgumentException("Required argument \"Image\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("Title")) {
      String Title;
      Title = bundle.getString("Title");
      __result.arguments.put("Title", Title);
    } else {
      throw new IllegalArgumentException("Required argument \"Title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("Details")) {
      String Details;
      Details = bundle.getString("Details");
      __result.arguments.put("Details", Details);
    } else {
      throw new IllegalArgumentException("Required argument \"Details\" is missing and does not have an android:defaultValue");
    }
    return __result;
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

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    // Omits keys absent from the map but writes present ones even when null, so a round trip
    // through fromBundle keeps which keys exist.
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
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || NoticeDetailsArgs.class != object.getClass()) {
        return false;
    }
    NoticeDetailsArgs that = (NoticeDetailsArgs) object;
    // Each key is compared first by presence and then by value, with null equal to null; the first
    // difference returns false.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the values as ((31 + h(Image)) * 31 + h(Title)) * 31 + h(Details) with 0 for null, so
    // all-null values give 29791; int overflow wraps identically for equal instances.
    result = 31 * result + (getImage() != null ? getImage().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getDetails() != null ? getDetails().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NoticeDetailsArgs{"
        + "Image=" + getImage()
        + ", Title=" + getTitle()
        + ", Details=" + getDetails()
        + "}";
  }

  public static class Builder {
    @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(NoticeDetailsArgs original) {
      // Copies the entries, so later setters on the builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(String Image, String Title, String Details) {
      // All three keys are set, so an instance built from this constructor holds them all,
      // possibly as null.
      this.arguments.put("Image", Image);
      this.arguments.put("Title", Title);
      this.arguments.put("Details", Details);
    }

    public NoticeDetailsArgs build() {
      // The map is copied again here, so builder changes after build do not reach the result.
      NoticeDetailsArgs result = new NoticeDetailsArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setImage(String Image) {
      this.arguments.put("Image", Image);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setTitle(String Title) {
      this.arguments.put("Title", Title);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setDetails(String Details) {
      this.arguments.put("Details", Details);
      return this;
    }

    /**
     * Reads the value the builder currently holds, null when unset or set to null.
     */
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
  }
}
