/*
 * Typed navigation arguments for the payment container, holding one required string, "PaymentUrl",
 * in a HashMap. fromBundle throws IllegalArgumentException when the key is missing or its value is
 * null. toBundle writes the value back under the same key, so a valid Bundle survives the round
 * trip. The Builder starts either from a copy of an existing instance's map or from a non-null
 * URL, and build hands its map to the private constructor, which copies the entries.
 */
package com.calmeria.ispbooster.View;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PaymentContainerArgs implements NavArgs {
  /**
   * An instance made with the public no-argument constructor has no key, so getPaymentUrl returns
   * null and toBundle yields an empty Bundle.
   */
  public final HashMap arguments = new HashMap();

  public PaymentContainerArgs() {
  }

  private PaymentContainerArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PaymentContainerArgs fromBundle(@NonNull Bundle bundle) {
    PaymentContainerArgs __result = new PaymentContainerArgs();
    // Sets this class's loader on the Bundle before any value is read from it.
    bundle.setClassLoader(PaymentContainerArgs.class.getClassLoader());
    if (bundle.containsKey("PaymentUrl")) {
      String PaymentUrl;
      PaymentUrl = bundle.getString("PaymentUrl");
      // A present key holding null is rejected just like a missing key, only with a different
      // message.
      if (PaymentUrl == null) {
        throw new IllegalArgumentException("Argument \"PaymentUrl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("PaymentUrl", PaymentUrl);
    } else {
      throw new IllegalArgumentException("Required argument \"PaymentUrl\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getPaymentUrl() {
    return (String) arguments.get("PaymentUrl");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("PaymentUrl")) {
      String PaymentUrl = (String) arguments.get("PaymentUrl");
      __result.putString("PaymentUrl", PaymentUrl);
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
    PaymentContainerArgs that = (PaymentContainerArgs) object;
    // Key presence is compared first, so an instance without the key differs from one that holds a
    // URL.
    if (arguments.containsKey("PaymentUrl") != that.arguments.containsKey("PaymentUrl")) {
      return false;
    }
    if (getPaymentUrl() != null ? !getPaymentUrl().equals(that.getPaymentUrl()) : that.getPaymentUrl() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Single-field hash: 31 plus the URL's hash, or exactly 31 when the URL is null or absent.
    result = 31 * result + (getPaymentUrl() != null ? getPaymentUrl().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PaymentContainerArgs{"
        + "PaymentUrl=" + getPaymentUrl()
        + "}";
  }

  public static class Builder {
    public final HashMap arguments = new HashMap();

    public Builder(PaymentContainerArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String PaymentUrl) {
      // @NonNull is not enforced at runtime, so null is rejected explicitly here and in
      // setPaymentUrl.
      if (PaymentUrl == null) {
        throw new IllegalArgumentException("Argument \"PaymentUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("PaymentUrl", PaymentUrl);
    }

    @NonNull
    public PaymentContainerArgs build() {
      // The constructor copies the map, so later setPaymentUrl calls on this Builder do not change
      // instances it has already built.
      PaymentContainerArgs result = new PaymentContainerArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPaymentUrl(@NonNull String PaymentUrl) {
      if (PaymentUrl == null) {
        throw new IllegalArgumentException("Argument \"PaymentUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("PaymentUrl", PaymentUrl);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPaymentUrl() {
      return (String) arguments.get("PaymentUrl");
    }
  }
}
