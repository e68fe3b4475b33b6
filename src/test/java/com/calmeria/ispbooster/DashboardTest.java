/*
 * Drives the Dashboard and its notice screens against the API server. Tapping each tile by its
 * text must reach the matching navigation destination, while PAYMENT and PORTAL start their own
 * activities, read back through Robolectric's record of started intents. Content tests check that
 * offers, notices, banners, logo and the messenger button come from the server data, and that
 * editing that data with serve before launch to empty the lists or drop the messenger and payment
 * links brings up the empty-state cards, hides the button and sends PAYMENT to the in-app guide.
 * Offline tests drop the network before launch to reach the no-internet image.
 */
package com.calmeria.ispbooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeria.ispbooster.App.AppConfig;
import com.calmeria.ispbooster.View.Dashboard;
import com.calmeria.ispbooster.View.NoticeDetails;
import com.calmeria.ispbooster.View.PaymentContainer;
import com.calmeria.ispbooster.View.PortalContainer;
import com.google.gson.JsonArray;

import org.junit.Test;

/** The Dashboard (job 3) and the Notices it leads to (job 5). */
public class DashboardTest extends AppTest {

    /**
     * True only for VISIBLE: INVISIBLE and GONE both count as hidden, and an id absent from the
     * activity throws.
     */
    private boolean visible(int id) {
        return main.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void tilesAndViewAllOpenTheirScreens() throws Exception {
        launch();
        // Parallel arrays: the tile at index i must open destination screens[i].
        String[] tiles = {"PACKAGE", "AREA COVERAGE", "PRODUCT", "MEDIA", "SUPPORT", "ABOUT US", "View all"};
        int[] screens = {R.id.packagesGroup, R.id.coverageArea, R.id.products, R.id.mediaServerGroup, R.id.support2, R.id.about_us, R.id.offers};
        for (int i = 0; i < tiles.length; i++) {
            tap(tiles[i]);
            // The tile text is the assertion message, naming which tile opened the wrong screen.
            assertEquals(tiles[i], screens[i], nav().getCurrentDestination().getId());
            // Popping back before the next tap makes every tile start from the Dashboard.
            nav().popBackStack();
            run();
        }
        // The notices link is clicked by id rather than by its text.
        main.findViewById(R.id.viewallnotice).performClick();
        run();
        assertEquals(R.id.news, nav().getCurrentDestination().getId());
        nav().popBackStack();
        run();

        tap("PAYMENT");
        // getNextStartedActivity removes the intent it returns, so each started activity is read
        // once, in order.
        Intent payment = shadowOf(main).getNextStartedActivity();
        assertEquals(PaymentContainer.class.getName(), payment.getComponent().getClassName());
        // The extra must be the API base URL with pay appended, so it follows whichever port serve
        // chose.
        assertEquals(AppConfig.API_BASE_URL + "pay", payment.getStringExtra("PaymentUrl"));
        tap("PORTAL");
        assertEquals(PortalContainer.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void showsOffersNoticesBannersLogoAndMessengerFromTheApi() throws Exception {
        launch();
        assertTrue(shows("Summer Fibre Deal"));
        assertTrue(shows("Student Saver"));
        assertTrue(shows("Planned maintenance on Sunday"));
        assertTrue(shows("Holiday support hours"));
        // Exactly two promotion banners must be in the list.
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.recyclerview_id_promotion)).getAdapter().getItemCount());
        assertNotNull(((ImageView) main.findViewById(R.id.logo)).getDrawable());
        // With data present, none of the three empty-state cards may be visible.
        assertFalse(visible(R.id.noofferscardview) || visible(R.id.noNoticecardview) || visible(R.id.nobannercardview));

        // The floating button opens the messenger link with a plain ACTION_VIEW intent.
        main.findViewById(R.id.floating_action_button).performClick();
        Intent messenger = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, messenger.getAction());
        assertEquals("https://m.me/brightwave.example", messenger.getDataString());
    }

    @Test
    public void withoutDataShowsEmptyCardsNoMessengerAndThePaymentGuide() throws Exception {
        // All edits are made before launch, so the first fetch already finds empty lists and no
        // messenger or payment link.
        serve(data -> {
            data.add("offers", new JsonArray());
            data.add("newsFeed", new JsonArray());
            data.add("promotions", new JsonArray());
            data.getAsJsonObject("companySettings").remove("FBMessengerURL");
            data.getAsJsonObject("companySettings").remove("PaymentUrl");
        });
        launch();
        assertTrue(visible(R.id.noofferscardview) && visible(R.id.noNoticecardview) && visible(R.id.nobannercardview));
        assertFalse(visible(R.id.floating_action_button));

        // Without PaymentUrl, PAYMENT navigates inside the app to the guide and starts no
        // activity.
        tap("PAYMENT");
        assertEquals(R.id.paymentGuide, nav().getCurrentDestination().getId());
        assertNull(shadowOf(main).getNextStartedActivity());
        nav().popBackStack();
        navigate(R.id.news);
        assertTrue(visible(R.id.noNotices));
    }

    @Test
    public void offlineShowsTheNoInternetImages() throws Exception {
        offline();
        launch();
        assertTrue(visible(R.id.nointernet));
        // Offline, the offers are never filled in.
        assertFalse(shows("Summer Fibre Deal"));

        navigate(R.id.news);
        assertTrue(visible(R.id.nointernet));
        // The Back text on the no-internet screen returns to the Dashboard.
        tap("Back");
        assertTrue(shown() instanceof Dashboard);
    }

    @Test
    public void noticeCardsOpenTheirDetails() throws Exception {
        // Only the first notice loses its image URL, so row 0 lacks an image and row 1 keeps one
        // for the recycled-row check.
        serve(data -> data.getAsJsonArray("newsFeed").get(0).getAsJsonObject().remove("NewsFeedImgUrl"));
        launch();
        assertRowShowsImageOrNoImageArt(main.findViewById(R.id.id_DashboardNotice), 1, 0, R.id.cardview_img_id_news);
        // A notice tapped on the Dashboard and one tapped on the full list both open the details
        // screen.
        tap("New coverage in Hillside");
        assertNoticeDetails("New coverage in Hillside", "Fibre is now available on every street of Hillside. Order a package from the app.");
        nav().popBackStack();
        navigate(R.id.news);
        tap("Holiday support hours");
        assertNoticeDetails("Holiday support hours", "Our help desk is open from 09:00 to 17:00 on public holidays.");
    }

    /**
     * Reads the details fragment's public views directly; the shown fragment must be NoticeDetails
     * or the cast fails.
     */
    private void assertNoticeDetails(String title, String text) {
        NoticeDetails details = (NoticeDetails) shown();
        assertEquals(title, details.Title.getText().toString());
        assertEquals(text, details.Description.getText().toString());
        // The details image must end up with a drawable set.
        assertNotNull(details.img_thumbnail.getDrawable());
    }
}
