/*
 * Checks fromBundle of three navigation argument classes. A notice bundle without Details is
 * refused; once Details is added, a null Image is accepted and read back as null. An order bundle
 * holding only OrderId reads a null offer name. A payment bundle with a null PaymentUrl is refused
 * as a null value for a non-null argument.
 */
package com.calmeria.ispbooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Bundle;

import com.calmeria.ispbooster.View.NoticeDetailsArgs;
import com.calmeria.ispbooster.View.OrderOfferArgs;
import com.calmeria.ispbooster.View.PaymentContainerArgs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavArgsTest {

    @Test
    public void fromBundleRejectsMissingRequiredKeysAndNullsForNonNullArguments() {
        Bundle notice = new Bundle();
        // A null Image is stored on purpose, so reading it back later shows that this argument
        // accepts null.
        notice.putString("Image", null);
        notice.putString("Title", "Holiday support hours");
        rejects(() -> NoticeDetailsArgs.fromBundle(notice), "Required argument \"Details\" is missing");
        notice.putString("Details", "Open 09:00 to 17:00");
        assertNull(NoticeDetailsArgs.fromBundle(notice).getImage());
        assertEquals("Open 09:00 to 17:00", NoticeDetailsArgs.fromBundle(notice).getDetails());

        Bundle order = new Bundle();
        // Only OrderId is put, so OfferName is absent, yet fromBundle still succeeds and yields
        // null for it.
        order.putInt("OrderId", 3);
        OrderOfferArgs orderArgs = OrderOfferArgs.fromBundle(order);
        assertNull(orderArgs.getOfferName());
        assertEquals(3, orderArgs.getOrderId());

        Bundle payment = new Bundle();
        payment.putString("PaymentUrl", null);
        rejects(() -> PaymentContainerArgs.fromBundle(payment), "Argument \"PaymentUrl\" is marked as non-null but was passed a null value.");
    }

    /**
     * Passes only if read throws IllegalArgumentException. A normal return fails with "accepted: "
     * plus the expected text, and any other exception type escapes the catch and fails the test.
     */
    private static void rejects(Runnable read, String message) {
        try {
            read.run();
            fail("accepted: " + message);
        } catch (IllegalArgumentException e) {
            // A prefix match lets the message carry more text after the expected start; on a
            // mismatch the actual message is shown as the failure text.
            assertTrue(e.getMessage(), e.getMessage().startsWith(message));
        }
    }
}
