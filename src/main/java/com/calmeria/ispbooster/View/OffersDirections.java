/*
 * Builds the navigation action that goes from the offers list to the offer details screen,
 * carrying one integer, OfferId. The action stores the id in a map and writes it into the bundle
 * under "OfferId". That is the same key OfferDetailsArgs.fromBundle requires on the receiving
 * side, so renaming either key breaks the hand-off.
 */
package com.calmeria.ispbooster.View;

import android.os.Bundle;

import androidx.annotation.NonNull;

import androidx.navigation.NavDirections;

import com.calmeria.ispbooster.R;

import java.util.HashMap;

public class OffersDirections {
  @NonNull
  public static ActionOffersToOfferDetails2 actionOffersToOfferDetails2(int OfferId) {
    return new ActionOffersToOfferDetails2(OfferId);
  }

  public static class ActionOffersToOfferDetails2 implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionOffersToOfferDetails2(int OfferId) {
      this.arguments.put("OfferId", OfferId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionOffersToOfferDetails2 setOfferId(int OfferId) {
      this.arguments.put("OfferId", OfferId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("OfferId")) {
        int OfferId = (int) arguments.get("OfferId");
        __result.putInt("OfferId", OfferId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_offers_to_offer_details2;
    }

    public int getOfferId() {
      return (int) arguments.get("OfferId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOffersToOfferDetails2 that = (ActionOffersToOfferDetails2) object;
      if (arguments.containsKey("OfferId") != that.arguments.containsKey("OfferId")) {
        return false;
      }
      // Two actions are equal only when both the offer id and the action id match.
      if (getOfferId() != that.getOfferId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For OfferId 5 and action id A: 31 * 1 + 5 = 36, then 31 * 36 + A = 1116 + A.
      result = 31 * result + getOfferId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOffersToOfferDetails2(actionId=" + getActionId() + "){"
          + "OfferId=" + getOfferId()
          + "}";
    }
  }
}
