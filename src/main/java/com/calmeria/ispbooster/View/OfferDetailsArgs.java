/*
 * Carries the offer details screen's single required integer argument, OfferId, which is stored
 * under the key "OfferId" in both the bundle and an internal map. fromBundle reads it from the
 * incoming bundle, toBundle writes it back, and Builder assembles an instance from a plain value
 * or from an existing instance. Equality, hash code and string form all depend only on that id.
 */
package com.calmeria.ispbooster.View;

import android.os.Bundle;

import androidx.annotation.NonNull;

import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unused")
public class OfferDetailsArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  public OfferDetailsArgs() {
  }

  @SuppressWarnings("unchecked")
  private OfferDetailsArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OfferDetailsArgs fromBundle(@NonNull Bundle bundle) {
    OfferDetailsArgs __result = new OfferDetailsArgs();
    // The class loader is set on the bundle before anything is read from it, so its values
    // unparcel with this app's classes.
    bundle.setClassLoader(OfferDetailsArgs.class.getClassLoader());
    if (bundle.containsKey("OfferId")) {
      int offerId;
      offerId = bundle.getInt("OfferId");
      __result.arguments.put("OfferId", offerId);
    } else {
      throw new IllegalArgumentException("Required argument \"OfferId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public int getOfferId() {
    // Unboxes the stored Integer. The key must already have been filled by fromBundle or by the
    // Builder.
    return (int) arguments.get("OfferId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only keys that are present are written, so an instance made with the empty constructor
    // yields an empty bundle.
    if (arguments.containsKey("OfferId")) {
      int offerId = (int) arguments.get("OfferId");
      __result.putInt("OfferId", offerId);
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
    OfferDetailsArgs that = (OfferDetailsArgs) object;
    if (arguments.containsKey("OfferId") != that.arguments.containsKey("OfferId")) {
      return false;
    }
    if (getOfferId() != that.getOfferId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With OfferId 5 this gives 31 * 1 + 5 = 36.
    result = 31 * result + getOfferId();
    return result;
  }

  @Override
  public String toString() {
    return "OfferDetailsArgs{"
        + "OfferId=" + getOfferId()
        + "}";
  }

  public static class Builder {
    public final HashMap arguments = new HashMap();

    public Builder(int OfferId) {
      this.arguments.put("OfferId", OfferId);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull OfferDetailsArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public OfferDetailsArgs build() {
      // The private constructor copies the map with putAll, so later setOfferId calls on this
      // builder don't change instances already built.
      OfferDetailsArgs result = new OfferDetailsArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setOfferId(int offerId) {
      this.arguments.put("OfferId", offerId);
      return this;
    }

    public int getOfferId() {
      return (int) arguments.get("OfferId");
    }
  }
}
