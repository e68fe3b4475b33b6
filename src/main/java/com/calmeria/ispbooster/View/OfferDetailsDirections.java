/*
 * Lists the navigation actions that leave the offer details screen. One action carries no
 * arguments and leads to the bottom sheet dialog. The other builds
 * ActionOfferDetails2ToOrderOffer, which holds an OrderId integer and an optional OfferName string
 * in a map. It writes whichever of those keys are present into the bundle that the navigation
 * component passes to the order screen.
 */
package com.calmeria.ispbooster.View;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.calmeria.ispbooster.R;

import java.util.HashMap;

public class OfferDetailsDirections {
  @NonNull
  public static NavDirections actionOfferDetails2ToBottomSheetDialog() {
    // ActionOnlyNavDirections carries just the action id, with no arguments.
    return new ActionOnlyNavDirections(R.id.action_offer_details2_to_bottomSheetDialog);
  }

  @NonNull
  public static ActionOfferDetails2ToOrderOffer actionOfferDetails2ToOrderOffer(int OrderId) {
    return new ActionOfferDetails2ToOrderOffer(OrderId);
  }

  public static class ActionOfferDetails2ToOrderOffer implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionOfferDetails2ToOrderOffer(int OrderId) {
      this.arguments.put("OrderId", OrderId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionOfferDetails2ToOrderOffer setOfferName(@Nullable String OfferName) {
      // A null name is stored as a real entry, so it still counts as present for equality and is
      // put into the bundle as a null string.
      this.arguments.put("OfferName", OfferName);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionOfferDetails2ToOrderOffer setOrderId(int OrderId) {
      this.arguments.put("OrderId", OrderId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each key reaches the bundle only if it was stored, so an action without a name sends no
      // OfferName entry.
      if (arguments.containsKey("OfferName")) {
        String OfferName = (String) arguments.get("OfferName");
        __result.putString("OfferName", OfferName);
      }
      if (arguments.containsKey("OrderId")) {
        int OrderId = (int) arguments.get("OrderId");
        __result.putInt("OrderId", OrderId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_offer_details2_to_orderOffer;
    }

    @Nullable
    public String getOfferName() {
      return (String) arguments.get("OfferName");
    }

    public int getOrderId() {
      return (int) arguments.get("OrderId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOfferDetails2ToOrderOffer that = (ActionOfferDetails2ToOrderOffer) object;
      if (arguments.containsKey("OfferName") != that.arguments.containsKey("OfferName")) {
        return false;
      }
      // Names are compared with equals, and two null names count as equal.
      if (getOfferName() != null ? !getOfferName().equals(that.getOfferName()) : that.getOfferName() != null) {
        return false;
      }
      if (arguments.containsKey("OrderId") != that.arguments.containsKey("OrderId")) {
        return false;
      }
      if (getOrderId() != that.getOrderId()) {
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
      // A null name adds 0. For example, with no name, OrderId 7 and action id A: 31 * 1 + 0 = 31,
      // then 31 * 31 + 7 = 968, then 31 * 968 + A = 30008 + A.
      result = 31 * result + (getOfferName() != null ? getOfferName().hashCode() : 0);
      result = 31 * result + getOrderId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOfferDetails2ToOrderOffer(actionId=" + getActionId() + "){"
          + "OfferName=" + getOfferName()
          + ", OrderId=" + getOrderId()
          + "}";
    }
  }
}
