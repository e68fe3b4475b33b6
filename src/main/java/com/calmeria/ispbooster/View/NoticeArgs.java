/*
 * Carries one String navigation argument, newsfeed, in a raw map keyed by argument name.
 * fromBundle reads it from a Bundle and throws when the key is absent, and toBundle writes it back
 * only if present. Builder collects a value that build copies into a new instance. equals and
 * hashCode compare both whether the key is present and its value.
 */
package com.calmeria.ispbooster.View;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class NoticeArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  public NoticeArgs() {
  }

  @SuppressWarnings("unchecked")
  private NoticeArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static NoticeArgs fromBundle(Bundle bundle) {
    NoticeArgs __result = new NoticeArgs();
    bundle.setClassLoader(NoticeArgs.class.getClassLoader());
    // Checks presence, not value: a bundle holding the key with a null string is accepted and
    // stores null.
    if (bundle.containsKey("newsfeed")) {
      String newsfeed;
      newsfeed = bundle.getString("newsfeed");
      __result.arguments.put("newsfeed", newsfeed);
    } else {
      throw new IllegalArgumentException("Required argument \"newsfeed\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getNewsfeed() {
    return (String) arguments.get("newsfeed");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("newsfeed")) {
      String newsfeed = (String) arguments.get("newsfeed");
      __result.putString("newsfeed", newsfeed);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || NoticeArgs.class != object.getClass()) {
        return false;
    }
    NoticeArgs that = (NoticeArgs) object;
    if (arguments.containsKey("newsfeed") != that.arguments.containsKey("newsfeed")) {
      return false;
    }
    if (getNewsfeed() != null ? !getNewsfeed().equals(that.getNewsfeed()) : that.getNewsfeed() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and adds the value's hash, or 0 for null, so an instance with no value hashes to
    // 31.
    result = 31 * result + (getNewsfeed() != null ? getNewsfeed().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NoticeArgs{"
        + "newsfeed=" + getNewsfeed()
        + "}";
  }

  public static class Builder {
    @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(NoticeArgs original) {
      // Copies the entries, so later setNewsfeed calls on the builder leave the original instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(String newsfeed) {
      this.arguments.put("newsfeed", newsfeed);
    }

    public NoticeArgs build() {
      // The private constructor copies the map, so changing the builder after build does not alter
      // the result.
      NoticeArgs result = new NoticeArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setNewsfeed(String newsfeed) {
      this.arguments.put("newsfeed", newsfeed);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getNewsfeed() {
      return (String) arguments.get("newsfeed");
    }
  }
}
