/*
 * Builds navigation requests that lead from the dashboard to other destinations. Each static
 * factory returns either a plain ActionOnlyNavDirections that carries only an action id, or one of
 * the nested classes when the destination takes arguments. The nested classes keep their arguments
 * in a public HashMap under fixed string keys, let callers replace them through chainable setters,
 * and copy them into a Bundle in getArguments, which the navigation library reads together with
 * getActionId. Their equals and hashCode look at the same keys and the action id, so two requests
 * for the same action with equal arguments count as equal.
 */
package com.calmeria.ispbooster.View;

import android.os.Bundle;

import androidx.annotation.NonNull;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.calmeria.ispbooster.R;

import java.util.HashMap;

/**
 * Holds only static factories and nested types; every returned object implements NavDirections,
 * which pairs an action id with a Bundle of arguments.
 */
public class DashboardDirections {
    @NonNull
    public static ActionDashboardToNewsDetails actionDashboardToNewsDetails(@NonNull String image, @NonNull String title, @NonNull String details) {
        return new ActionDashboardToNewsDetails(image, title, details);
    }

    @NonNull
    public static ActionDashboardToOfferDetails2 actionDashboardToOfferDetails2(int offerId) {
        return new ActionDashboardToOfferDetails2(offerId);
    }

    @NonNull
    public static ActionDashboardToPaymentContainer actionDashboardToPaymentContainer(@NonNull String paymentUrl) {
        return new ActionDashboardToPaymentContainer(paymentUrl);
    }

    @NonNull
    public static NavDirections actionDashboardToPortalContainer() {
        // Destinations reached without arguments get an ActionOnlyNavDirections, whose argument
        // Bundle is empty, so only the action id tells them apart.
        return new ActionOnlyNavDirections(R.id.action_Dashboard_to_portalContainer);
    }

    @NonNull
    public static NavDirections actionDashboardToPackagesGroup() {
        return new ActionOnlyNavDirections(R.id.action_Dashboard_to_packagesGroup);
    }

    @NonNull
    public static NavDirections actionDashboardToOffers2() {
        return new ActionOnlyNavDirections(R.id.action_Dashboard_to_offers2);
    }


    @NonNull
    public static NavDirections actionDashboradToAboutUs() {
        return new ActionOnlyNavDirections(R.id.action_dashborad_to_about_us);
    }

    @NonNull
    public static NavDirections actionDashboradToProducts() {
        return new ActionOnlyNavDirections(R.id.action_dashborad_to_products);
    }

    @NonNull
    public static NavDirections actionDashboradToCoverageArea() {
        return new ActionOnlyNavDirections(R.id.action_dashborad_to_coverageArea);
    }

    @NonNull
    public static NavDirections actionDashboradToSupport2() {
        return new ActionOnlyNavDirections(R.id.action_dashborad_to_support2);
    }

    @NonNull
    public static NavDirections actionDashboardToMediaServerGroup() {
        return new ActionOnlyNavDirections(R.id.action_Dashboard_to_mediaServerGroup);
    }

    @NonNull
    public static ActionDashboardToPaymentGuide actionDashboardToPaymentGuide(@NonNull String paymentGuideImage) {
        return new ActionDashboardToPaymentGuide(paymentGuideImage);
    }

    @NonNull
    public static ActionDashboradToNews actionDashboradToNews(@NonNull String newsfeed) {
        return new ActionDashboradToNews(newsfeed);
    }

    /**
     * Request for R.id.action_Dashboard_to_news_details that carries three string arguments.
     */
    public static class ActionDashboardToNewsDetails implements NavDirections {
        /**
         * Public raw map from argument key to value; getArguments, the getters, equals and
         * hashCode all read from it, so any code that writes here directly changes both what is
         * sent and how requests compare.
         */
        public final HashMap arguments = new HashMap();

        /**
         * Private, so instances come only from actionDashboardToNewsDetails; a null string is
         * stored as given and is later put into the Bundle as null.
         */
        private ActionDashboardToNewsDetails(@NonNull String image, @NonNull String title, @NonNull String details) {
            this.arguments.put("Image", image);
            this.arguments.put("Title", title);
            this.arguments.put("Details", details);
        }

        @NonNull
        public ActionDashboardToNewsDetails setImage(@NonNull String image) {
            this.arguments.put("Image", image);
            return this;
        }

        @NonNull
        public ActionDashboardToNewsDetails setTitle(@NonNull String title) {
            this.arguments.put("Title", title);
            return this;
        }

        @NonNull
        public ActionDashboardToNewsDetails setDetails(@NonNull String details) {
            this.arguments.put("Details", details);
            return this;
        }

        public int getActionId() {
            return R.id.action_Dashboard_to_news_details;
        }

        @NonNull
        public Bundle getArguments() {
            Bundle __outArguments = new Bundle();
            if (this.arguments.containsKey("Image")) {
                __outArguments.putString("Image", (String) this.arguments.get("Image"));
            }

            if (this.arguments.containsKey("Title")) {
                __outArguments.putString("Title", (String) this.arguments.get("Title"));
            }

            if (this.arguments.containsKey("Details")) {
                __outArguments.putString("Details", (String) this.arguments.get("Details"));
            }

            return __outArguments;
        }

        @NonNull
        public String getImage() {
            // Casts the stored value back to String; it is null only if null was stored or the key
            // was removed from the public map.
            return (String) this.arguments.get("Image");
        }

        @NonNull
        public String getTitle() {
            return (String) this.arguments.get("Title");
        }

        @NonNull
        public String getDetails() {
            return (String) this.arguments.get("Details");
        }

        /**
         * Requires exactly the same class, then for each key checks that both maps hold it or both
         * lack it, and that the two values are both null or equal; the action id is compared last,
         * although it is a constant for this class.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ActionDashboardToNewsDetails that = (ActionDashboardToNewsDetails) object;
                if (this.arguments.containsKey("Image") != that.arguments.containsKey("Image")) {
                    return false;
                } else if (this.getImage() != null) {
                    if (!this.getImage().equals(that.getImage())) {
                        return false;
                    }
                } else if (that.getImage() != null) {
                    return false;
                }

                if (this.arguments.containsKey("Title") != that.arguments.containsKey("Title")) {
                    return false;
                } else if (this.getTitle() != null) {
                    if (!this.getTitle().equals(that.getTitle())) {
                        return false;
                    }
                } else if (that.getTitle() != null) {
                    return false;
                }

                if (this.arguments.containsKey("Details") != that.arguments.containsKey("Details")) {
                    return false;
                } else if (this.getDetails() != null) {
                    if (!this.getDetails().equals(that.getDetails())) {
                        return false;
                    }
                } else if (that.getDetails() != null) {
                    return false;
                }

                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        /**
         * Combines the three strings and the action id by multiplying by 31 at each step, with a
         * null string counting as 0; e.g. with all three null the result goes 1, 31, 961, 29791,
         * then 923521 plus the action id.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getImage() != null ? this.getImage().hashCode() : 0);
            result = 31 * result + (this.getTitle() != null ? this.getTitle().hashCode() : 0);
            result = 31 * result + (this.getDetails() != null ? this.getDetails().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        /**
         * Debug text that lists the action id and each argument; a null value prints as "null".
         */
        public String toString() {
            return "ActionDashboardToNewsDetails(actionId=" + this.getActionId() + "){" +
                    "Image=" + this.getImage() + ", " +
                    "Title=" + this.getTitle() + ", " +
                    "Details=" + this.getDetails() +
                    "}";
        }
    }

    /**
     * Request for R.id.action_Dashboard_to_paymentGuide with one string argument.
     */
    public static class ActionDashboardToPaymentGuide implements NavDirections {
        public final HashMap arguments = new HashMap();

        private ActionDashboardToPaymentGuide(@NonNull String paymentGuideImage) {
            this.arguments.put("PaymentGuideImage", paymentGuideImage);
        }

        @NonNull
        public ActionDashboardToPaymentGuide setPaymentGuideImage(@NonNull String paymentGuideImage) {
            this.arguments.put("PaymentGuideImage", paymentGuideImage);
            return this;
        }

        public int getActionId() {
            return R.id.action_Dashboard_to_paymentGuide;
        }

        @NonNull
        public Bundle getArguments() {
            Bundle __outArguments = new Bundle();
            // Writes "PaymentGuideImage" only when the map holds that key, so if it has been
            // removed from the public map the Bundle is empty.
            if (this.arguments.containsKey("PaymentGuideImage")) {
                __outArguments.putString("PaymentGuideImage", (String) this.arguments.get("PaymentGuideImage"));
            }

            return __outArguments;
        }

        @NonNull
        public String getPaymentGuideImage() {
            return (String) this.arguments.get("PaymentGuideImage");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ActionDashboardToPaymentGuide that = (ActionDashboardToPaymentGuide) object;
                // Same pattern as the news-details request, applied to the single key.
                if (this.arguments.containsKey("PaymentGuideImage") != that.arguments.containsKey("PaymentGuideImage")) {
                    return false;
                } else if (this.getPaymentGuideImage() != null) {
                    if (!this.getPaymentGuideImage().equals(that.getPaymentGuideImage())) {
                        return false;
                    }
                } else if (that.getPaymentGuideImage() != null) {
                    return false;
                }

                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        public int hashCode() {
            int result = 1;
            // E.g. with a null image, 1 becomes 31*1+0 = 31, and then 31*31 plus the action id
            // gives 961 plus the action id.
            result = 31 * result + (this.getPaymentGuideImage() != null ? this.getPaymentGuideImage().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ActionDashboardToPaymentGuide(actionId=" + this.getActionId() + "){" +
                    "PaymentGuideImage=" + this.getPaymentGuideImage() +
                    "}";
        }
    }

    /**
     * Request for R.id.action_Dashboard_to_paymentContainer that carries the payment URL.
     */
    public static class ActionDashboardToPaymentContainer implements NavDirections {
        public final HashMap arguments = new HashMap();

        private ActionDashboardToPaymentContainer(@NonNull String paymentUrl) {
            // Checks at run time what @NonNull only annotates, so neither this constructor nor
            // setPaymentUrl can store a null URL.
            if (paymentUrl == null) {
                throw new IllegalArgumentException("Argument \"PaymentUrl\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("PaymentUrl", paymentUrl);
            }
        }

        @NonNull
        public ActionDashboardToPaymentContainer setPaymentUrl(@NonNull String paymentUrl) {
            // Same check as the constructor; when it throws, the stored URL stays unchanged.
            if (paymentUrl == null) {
                throw new IllegalArgumentException("Argument \"PaymentUrl\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("PaymentUrl", paymentUrl);
                return this;
            }
        }

        public int getActionId() {
            return R.id.action_Dashboard_to_paymentContainer;
        }

        @NonNull
        public Bundle getArguments() {
            Bundle __outArguments = new Bundle();
            if (this.arguments.containsKey("PaymentUrl")) {
                __outArguments.putString("PaymentUrl", (String) this.arguments.get("PaymentUrl"));
            }

            return __outArguments;
        }

        @NonNull
        public String getPaymentUrl() {
            return (String) this.arguments.get("PaymentUrl");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ActionDashboardToPaymentContainer that = (ActionDashboardToPaymentContainer) object;
                if (this.arguments.containsKey("PaymentUrl") != that.arguments.containsKey("PaymentUrl")) {
                    return false;
                } else if (this.getPaymentUrl() != null) {
                    if (!this.getPaymentUrl().equals(that.getPaymentUrl())) {
                        return false;
                    }
                } else if (that.getPaymentUrl() != null) {
                    return false;
                }

                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getPaymentUrl() != null ? this.getPaymentUrl().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ActionDashboardToPaymentContainer(actionId=" + this.getActionId() + "){" +
                    "PaymentUrl=" + this.getPaymentUrl() +
                    "}";
        }
    }

    /**
     * Request for R.id.action_Dashboard_to_offer_details2 that carries an int offer id.
     */
    public static class ActionDashboardToOfferDetails2 implements NavDirections {
        public final HashMap arguments = new HashMap();

        private ActionDashboardToOfferDetails2(int offerId) {
            // Autoboxed to Integer because the map holds objects; getArguments and getOfferId
            // unbox it again.
            this.arguments.put("OfferId", offerId);
        }

        @NonNull
        public ActionDashboardToOfferDetails2 setOfferId(int offerId) {
            this.arguments.put("OfferId", offerId);
            return this;
        }

        public int getActionId() {
            return R.id.action_Dashboard_to_offer_details2;
        }

        @NonNull
        public Bundle getArguments() {
            Bundle __outArguments = new Bundle();
            if (this.arguments.containsKey("OfferId")) {
                // putInt unboxes the stored Integer, so any other type put straight into the
                // public map would throw ClassCastException here.
                __outArguments.putInt("OfferId", (Integer) this.arguments.get("OfferId"));
            }

            return __outArguments;
        }

        public int getOfferId() {
            // The constructor always stores an Integer, so a new request returns the id it was
            // built with.
            return (Integer) this.arguments.get("OfferId");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ActionDashboardToOfferDetails2 that = (ActionDashboardToOfferDetails2) object;
                if (this.arguments.containsKey("OfferId") != that.arguments.containsKey("OfferId")) {
                    return false;
                } else if (this.getOfferId() != that.getOfferId()) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        public int hashCode() {
            int result = 1;
            // E.g. for offerId 5 the result goes from 1 to 31*1+5 = 36, then 36*31 plus the action
            // id gives 1116 plus the action id.
            result = 31 * result + this.getOfferId();
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ActionDashboardToOfferDetails2(actionId=" + this.getActionId() + "){" +
                    "OfferId=" + this.getOfferId() +
                    "}";
        }
    }

    /**
     * Request for R.id.action_dashborad_to_news with one string argument under the key "newsfeed".
     */
    public static class ActionDashboradToNews implements NavDirections {
        public final HashMap arguments = new HashMap();

        private ActionDashboradToNews(@NonNull String newsfeed) {
            this.arguments.put("newsfeed", newsfeed);
        }

        @NonNull
        public ActionDashboradToNews setNewsfeed(@NonNull String newsfeed) {
            this.arguments.put("newsfeed", newsfeed);
            return this;
        }

        public int getActionId() {
            return R.id.action_dashborad_to_news;
        }

        @NonNull
        public Bundle getArguments() {
            Bundle __outArguments = new Bundle();
            // Writes only the lower-case "newsfeed" key, the same key that the getter and equals
            // read.
            if (this.arguments.containsKey("newsfeed")) {
                __outArguments.putString("newsfeed", (String) this.arguments.get("newsfeed"));
            }

            return __outArguments;
        }

        @NonNull
        public String getNewsfeed() {
            return (String) this.arguments.get("newsfeed");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ActionDashboradToNews that = (ActionDashboradToNews) object;
                if (this.arguments.containsKey("newsfeed") != that.arguments.containsKey("newsfeed")) {
                    return false;
                } else if (this.getNewsfeed() != null) {
                    if (!this.getNewsfeed().equals(that.getNewsfeed())) {
                        return false;
                    }
                } else if (that.getNewsfeed() != null) {
                    return false;
                }

                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        public int hashCode() {
            int result = 1;
            // E.g. with a null newsfeed, 31*1+0 = 31, then 961 plus the action id.
            result = 31 * result + (this.getNewsfeed() != null ? this.getNewsfeed().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ActionDashboradToNews(actionId=" + this.getActionId() + "){" +
                    "newsfeed=" + this.getNewsfeed() +
                    "}";
        }
    }
}
