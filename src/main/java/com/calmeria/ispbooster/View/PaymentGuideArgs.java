/*
 * Typed navigation arguments for the payment guide, carrying one nullable string,
 * "PaymentGuideImage", in a HashMap. fromBundle requires the key to be present but accepts a null
 * value, which PaymentGuide treats as having no guide. toBundle writes the value back under the
 * same key. The Builder starts from an existing instance or from a possibly null image path, and
 * build hands its map to the private constructor, which copies it.
 */
package com.calmeria.ispbooster.View;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PaymentGuideArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  public PaymentGuideArgs() {
  }

  private PaymentGuideArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PaymentGuideArgs fromBundle(@NonNull Bundle bundle) {
    PaymentGuideArgs __result = new PaymentGuideArgs();
    bundle.setClassLoader(PaymentGuideArgs.class.getClassLoader());
    String PaymentGuideImage;
    // Only absence of the key is an error; a present key mapped to null passes through.
    if (bundle.containsKey("PaymentGuideImage")) {

      PaymentGuideImage = bundle.getString("PaymentGuideImage");

    } else {
      throw new IllegalArgumentException("Required argument \"PaymentGuideImage\" is missing and does not have an android:defaultValue");
    }
      // Reached only when the key was present, so every instance built by fromBundle holds the
      // key, possibly mapped to null.
      __result.arguments.put("PaymentGuideImage", PaymentGuideImage);

    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getPaymentGuideImage() {
    return (String) arguments.get("PaymentGuideImage");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Using containsKey rather than a null check keeps an explicit null entry, so toBundle
    // followed by fromBundle round-trips a null image without throwing.
    if (arguments.containsKey("PaymentGuideImage")) {
      String PaymentGuideImage = (String) arguments.get("PaymentGuideImage");
      __result.putString("PaymentGuideImage", PaymentGuideImage);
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
    PaymentGuideArgs that = (PaymentGuideArgs) object;
    // Presence is checked first: an instance with no key and one holding null both return null
    // from the getter but are not equal.
    if (arguments.containsKey("PaymentGuideImage") != that.arguments.containsKey("PaymentGuideImage")) {
      return false;
    }
    if (getPaymentGuideImage() != null ? !getPaymentGuideImage().equals(that.getPaymentGuideImage()) : that.getPaymentGuideImage() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getPaymentGuideImage() != null ? getPaymentGuideImage().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PaymentGuideArgs{"
        + "PaymentGuideImage=" + getPaymentGuideImage()
        + "}";
  }

  public static class Builder {
    public final HashMap arguments = new HashMap();

    public Builder(PaymentGuideArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * There is no null check here, in line with the nullable argument.
     */
    public Builder(@Nullable String PaymentGuideImage) {

      this.arguments.put("PaymentGuideImage", PaymentGuideImage);

    }

    @NonNull
    public PaymentGuideArgs build() {
      // The map is copied into the new instance, so later changes to this Builder do not affect
      // it.
      PaymentGuideArgs result = new PaymentGuideArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPaymentGuideImage(@Nullable String PaymentGuideImage) {

      this.arguments.put("PaymentGuideImage", PaymentGuideImage);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPaymentGuideImage() {
      return (String) arguments.get("PaymentGuideImage");
    }
  }
}
