/*
 * Tests the offers screens against the served data. It opens the first offer's details, checks its
 * struck-through regular price and rendered markdown, opens the terms sheet, and buys, checking
 * the posted order body field by field. The order form's checks are then run field by field,
 * followed by offline and a refused reply. It also covers the empty list and the offline list,
 * details and order form.
 */
package com.calmeria.ispbooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class OffersTest extends OrderFormTest {

    @Test
    public void offerDetailsAndBuyPostTheOrderAndReturnToOffers() throws Exception {
        launch();
        navigate(R.id.offers);
        tap("Summer Fibre Deal");
        // until waits only for the first text; the other shows calls run once, after it is true,
        // because && stops at the first false.
        assertTrue(until(() -> shows("New customers")) && shows("$30.00") && shows("Fibre") && shows("Home"));
        TextView regular = view(R.id.regular_price);
        assertEquals("$40.00", regular.getText().toString());
        // The mask checks only the strike-through bit, so other paint flags may be set as well.
        assertTrue((regular.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        // markdown returns the HTML last loaded into the WebView, so the check is on the rendered
        // paragraph, not the source text.
        assertTrue(markdown(view(R.id.offer_details)).contains("<p>Fibre 100 at a lower price for the first six months.</p>"));

        tap("Terms and conditions");
        View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.textdetails_popup);
        assertTrue(markdown(sheet).contains("<li>Twelve-month minimum term</li>"));
        ShadowDialog.getLatestDialog().dismiss();
        // The sheet is dismissed and the queue run so it no longer covers the screen before Buy is
        // tapped.
        run();

        tap("Buy");
        assertEquals("Summer Fibre Deal", field("Offer").getText().toString());
        fill("Name", "Ann Lee", "Phone number", "555 1234", "E-mail", "ann@example.com", "Address", "1 Main St");
        tap("Submit");
        assertEquals("Order Request Has Been Submitted", alert());
        // at waits until the navigation is back on the offers list after the alert.
        assertTrue(at(R.id.offers));
        JsonObject order = server.posted("addofferorder").get(0);
        // The order carries offerId 1, the same id that opens Summer Fibre Deal in the other
        // tests.
        assertEquals(1, order.get("offerId").getAsInt());
        assertEquals("Ann Lee", order.get("name").getAsString());
        assertEquals("555 1234", order.get("phoneNumber").getAsString());
        assertEquals("ann@example.com", order.get("email").getAsString());
        assertEquals("1 Main St", order.get("address").getAsString());
    }

    @Test
    public void orderFormChecksFieldsInOrderThenNetworkThenReply() throws Exception {
        launch();
        open(R.id.orderOffer, "OrderId", 1, "OfferName", "Summer Fibre Deal");
        // Each triple is hint, bad text, good text, in the form's own checking order. The e-mail's
        // bad text is a partial address rather than an empty one, so more than an empty field gets
        // refused.
        checksInOrder("Submit", "Please! Provide Valid Information", "addofferorder",
                "Offer", "", "Summer Fibre Deal",
                "Name", "", "Ann Lee",
                "Phone number", "", "555 1234",
                "E-mail", "ann@", "ann@example.com",
                "Address", "", "1 Main St");

        offline();
        tap("Submit");
        assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
        assertTrue(server.posted("addofferorder").isEmpty());

        online();
        // With the first offer removed from the served data, the submit gets a reply the app
        // reports as not submitted, and it still returns to the offers list.
        serve(data -> data.getAsJsonArray("offers").remove(0));
        tap("Submit");
        assertEquals("Order Request Not Submitted", alert());
        assertTrue(at(R.id.offers));
    }

    @Test
    public void emptyOfferListAndOfflineScreens() throws Exception {
        serve(data -> data.add("offers", new JsonArray()));
        launch();
        navigate(R.id.offers);
        // An empty offers array shows the no-offers view rather than the no-internet one.
        assertTrue(until(() -> visible(R.id.nooffers)));
        assertFalse(visible(R.id.nointernet));

        offline();
        navigate(R.id.offers);
        assertTrue(visible(R.id.nointernet));
        // Offline, the details screen shows the no-internet view and hides the offer layout.
        open(R.id.offer_details2, "OfferId", 1);
        assertTrue(visible(R.id.nointernet));
        assertFalse(visible(R.id.linear_offer));
        // The Back control on the offline screen pops back to the offers list.
        tap("Back");
        assertEquals(R.id.offers, nav().getCurrentDestination().getId());

        open(R.id.orderOffer, "OrderId", 1, "OfferName", "Summer Fibre Deal");
        assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
        // Offline, the order form leaves the Offer field empty instead of filling it from the
        // OfferName argument.
        assertEquals("", field("Offer").getText().toString());
    }
}
