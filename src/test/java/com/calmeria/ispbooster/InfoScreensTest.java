/*
 * Exercises the screens reached from the Dashboard tiles against the API server: the coverage map
 * with its zone and sub-zone spinners, the media tabs and pages, the payment and portal web
 * containers, the support topics and the About Us screen. Tests edit the server data with serve
 * before launch to reach the empty-list and missing-URL cases, and call offline to reach the
 * no-internet cases. An activity that a tap starts is only recorded, so started builds and runs it
 * from the recorded intent; web page loads are ended by hand through the WebView client, after
 * which the container's action bar must carry the page title. map() reads the map view's text log
 * of its camera and markers, and select picks spinner entries by their text.
 */
package com.calmeria.ispbooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeria.ispbooster.App.AppConfig;
import com.calmeria.ispbooster.Indicator.AchivmentIndicator;
import com.calmeria.ispbooster.View.AboutUs;
import com.calmeria.ispbooster.View.CoverageArea;
import com.calmeria.ispbooster.View.Dashboard;
import com.calmeria.ispbooster.View.MainActivity;
import com.calmeria.ispbooster.View.MediaServer;
import com.calmeria.ispbooster.View.MediaServerContainer;
import com.calmeria.ispbooster.View.MediaServerGroup;
import com.calmeria.ispbooster.View.PaymentContainer;
import com.calmeria.ispbooster.View.PaymentGuide;
import com.calmeria.ispbooster.View.PortalContainer;
import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The coverage, media, payment, portal, support and about-us screens, reached from their Dashboard tiles. */
public class InfoScreensTest extends AppTest {

    @Before
    public void selectSpinnersAsAndroidDoes() {
        // Otherwise Robolectric's setSelection tells the listener once more, at once.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @After
    public void restoreSpinners() {
        // Clears the property after every test so the real spinner behaviour does not carry over
        // to other test classes in the same JVM.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /** The activity that the last tap started, run as Android would. */
    private <A extends Activity> A started(Class<A> type) throws InterruptedException {
        // Takes the intent of the last started activity; it must name type or the test fails here.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Builds the activity from that same intent and takes it through create, start and resume,
        // then lets its network calls run.
        A activity = Robolectric.buildActivity(type, intent).setup().get();
        run();
        return activity;
    }

    /** Ends the page's load as a WebView would: its title must then stand in the container's action bar. */
    private static void assertTitledByPage(AppCompatActivity container, WebView page) {
        // Calls onPageFinished on the client the container installed, with the URL the WebView
        // last loaded, as the end of a real load would.
        shadowOf(page).getWebViewClient().onPageFinished(page, page.getUrl());
        assertTrue(container.getSupportActionBar().isShowing());
        assertEquals(page.getTitle(), container.getSupportActionBar().getTitle());
    }

    private static boolean showsIn(Activity activity, String text) {
        return withText(activity.getWindow().getDecorView(), text) != null;
    }

    private String map() {
        // The first child of the coverage map view, read as text; a missing child or one that is
        // not a TextView fails with an exception.
        return ((TextView) ((ViewGroup) main.findViewById(R.id.google_map_id)).getChildAt(0)).getText().toString();
    }

    /**
     * Picks the entry by its text, not its index; run lets the selection listener and any fetch it
     * starts finish before the caller checks, and a missing entry fails the test.
     */
    private void select(Spinner spinner, String item) throws InterruptedException {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (item.equals(spinner.getItemAtPosition(i))) {
                spinner.setSelection(i);
                run();
                return;
            }
        }
        throw new AssertionError(item + " is not in the spinner");
    }

    @Test
    public void coverageAreaMarksEverySubZoneAndCentresOnTheChosenOne() throws Exception {
        launch();
        tap("AREA COVERAGE");
        CoverageArea coverage = (CoverageArea) shown();
        // Every sub-zone of every zone is marked on first load, before any zone is chosen; each
        // marker gives its name and coordinates.
        for (String marker : new String[]{"Old Town at 52.3731, 4.8922", "Harbour at 52.3779, 4.9006",
                "North Hill at 52.3904, 4.8711", "Meadow Park at 52.3858, 4.8625"}) {
            assertTrue(map(), map().contains("Marker: " + marker));
        }
        // Until a zone is chosen, the sub-zone spinner is disabled and holds a single entry.
        assertFalse(coverage.subZoneSpinner.isEnabled());
        assertEquals(1, coverage.subZoneSpinner.getCount());

        select(coverage.zoneSpinner, "Riverton");
        assertTrue(coverage.subZoneSpinner.isEnabled());
        // Riverton gives three entries, one being the Choose Sub Area placeholder, with Harbour at
        // index 2.
        assertEquals(3, coverage.subZoneSpinner.getCount());
        assertEquals("Harbour", coverage.subZoneSpinner.getItemAtPosition(2));

        select(coverage.subZoneSpinner, "Harbour");
        // Choosing a sub-zone moves the camera to it at zoom 17, leaves its marker last in the log
        // and toasts its name.
        assertTrue(map(), map().startsWith("Camera: 52.3779, 4.9006 (zoom 17.0)"));
        assertTrue(map(), map().endsWith("Marker: Harbour at 52.3779, 4.9006"));
        assertEquals("Harbour", ShadowToast.getTextOfLatestToast());

        // Going back to the placeholders moves nothing and locks the sub-zones again.
        String before = map();
        select(coverage.subZoneSpinner, "Choose Sub Area");
        // Picking the placeholder clears selectedSubZone to null.
        assertNull(coverage.selectedSubZone);
        select(coverage.zoneSpinner, "Choose Area");
        assertFalse(coverage.subZoneSpinner.isEnabled());
        // The map text is unchanged, so neither placeholder moved or redrew it.
        assertEquals(before, map());
    }

    @Test
    public void coverageAreaWithoutZonesShowsTheNoCoverageCard() throws Exception {
        // An empty zones array replaces the spinners with the no-coverage card.
        serve(data -> data.add("zones", new JsonArray()));
        launch();
        tap("AREA COVERAGE");
        assertTrue(shows("No coverage area found"));
        assertFalse(shows("Choose Area"));
    }

    @Test
    public void mediaShowsATabAndPagePerGroupAndOpensTheTappedItem() throws Exception {
        // The first group's second item loses its image URL, which gives the mediaId 1 list a row
        // 0 with an image and a row 1 without.
        serve(data -> data.getAsJsonArray("mediaGroups").get(0).getAsJsonObject().getAsJsonArray("apiVmMediaItems")
                .get(1).getAsJsonObject().remove("MediaItemImageUrl"));
        launch();
        tap("MEDIA");
        MediaServerGroup media = (MediaServerGroup) shown();
        assertEquals(2, media.mediaTabLayout.getTabCount());
        assertEquals("Movies", media.mediaTabLayout.getTabAt(0).getText());
        // Two groups give two tabs and two child pages.
        assertEquals(2, media.getChildFragmentManager().getFragments().size());
        RecyclerView films = null;
        for (Fragment fragment : media.getChildFragmentManager().getFragments()) {
            MediaServer page = (MediaServer) fragment;
            // Each equality holds both ways, so an item on the wrong page fails as surely as a
            // missing one.
            assertEquals(page.mediaId == 1, withText(page.view, "Film Server") != null);
            assertEquals(page.mediaId == 1, withText(page.view, "Classic Films") != null);
            assertEquals(page.mediaId == 2, withText(page.view, "Local News Channel") != null);
            // Keeps the list of the mediaId 1 page for the recycled-row check below.
            films = page.mediaId == 1 ? page.view.findViewById(R.id.recyclerview_id) : films;
        }

        assertRowShowsImageOrNoImageArt(films, 0, 1, R.id.cardview_img_id_media);

        // Brought back after the app's process was gone, each page shows its own group again.
        Bundle state = new Bundle();
        // Saves state, then destroys the activity outright; the new one is set up from that Bundle
        // alone, so each page must rebuild its group from saved state.
        controller.saveInstanceState(state).pause().stop().destroy();
        // main now points at the restored activity, so later taps and shown() look at it.
        main = Robolectric.buildActivity(MainActivity.class).setup(state).get();
        run();
        media = (MediaServerGroup) shown();
        for (Fragment fragment : media.getChildFragmentManager().getFragments()) {
            MediaServer page = (MediaServer) fragment;
            assertNotNull(withText(page.view, page.mediaId == 1 ? "Film Server" : "Local News Channel"));
        }

        tap("Live TV");
        // Tapping the tab label must switch the pager to page 1.
        assertEquals(1, media.mediaViewPager.getCurrentItem());
        tap("Local News Channel");
        MediaServerContainer container = started(MediaServerContainer.class);
        // The tapped item's link, on the current server's base URL, must be the last URL the
        // WebView loaded.
        assertEquals(AppConfig.API_BASE_URL + "media/3", shadowOf(container.webView).getLastLoadedUrl());
        assertTitledByPage(container, container.webView);
    }

    @Test
    public void mediaWithoutGroupsOrItemsShowsTheNoMediaImages() throws Exception {
        // Only the second group's items are emptied, so only the mediaId 2 page shows its no-media
        // image.
        serve(data -> data.getAsJsonArray("mediaGroups").get(1).getAsJsonObject().add("apiVmMediaItems", new JsonArray()));
        launch();
        tap("MEDIA");
        tap("Live TV");
        MediaServerGroup media = (MediaServerGroup) shown();
        for (Fragment fragment : media.getChildFragmentManager().getFragments()) {
            assertEquals(((MediaServer) fragment).mediaId == 2, ((MediaServer) fragment).noMedia.isShown());
        }
        // serve restarts the server on new data and launch builds a fresh activity; with no groups
        // at all the group screen shows its own nomedia view.
        serve(data -> data.add("mediaGroups", new JsonArray()));
        launch();
        tap("MEDIA");
        assertTrue(((MediaServerGroup) shown()).nomedia.isShown());
    }

    @Test
    public void paymentLoadsThePaymentUrl() throws Exception {
        launch();
        tap("PAYMENT");
        PaymentContainer payment = started(PaymentContainer.class);
        // The container must load the base URL with pay appended.
        assertEquals(AppConfig.API_BASE_URL + "pay", shadowOf(payment.wv).getLastLoadedUrl());
        assertTitledByPage(payment, payment.wv);
    }

    @Test
    public void paymentWithoutUrlShowsTheGuideImageOrTheNoGuideCard() throws Exception {
        // Without PaymentUrl the tap stays in the app and opens the guide.
        serve(data -> data.getAsJsonObject("companySettings").remove("PaymentUrl"));
        launch();
        tap("PAYMENT");
        assertNull(shadowOf(main).getNextStartedActivity());
        // The guide image from the server cross-fades in over the placeholder.
        assertTrue(((PaymentGuide) shown()).imageView.getDrawable() instanceof TransitionDrawable);
        assertFalse(shows("No payment guide available"));

        // With both the URL and the guide image removed, only the no-guide card can show.
        serve(data -> {
            data.getAsJsonObject("companySettings").remove("PaymentUrl");
            data.getAsJsonObject("companySettings").remove("PaymentImage");
        });
        launch();
        tap("PAYMENT");
        assertTrue(shows("No payment guide available"));
    }

    @Test
    public void portalClearsCookiesAndCacheThenLoadsTheClientPortal() throws Exception {
        launch();
        // A cookie planted for the base URL before PORTAL must be gone once the portal opens.
        CookieManager.getInstance().setCookie(AppConfig.API_BASE_URL, "session=old");
        tap("PORTAL");
        PortalContainer portal = started(PortalContainer.class);
        assertNull(CookieManager.getInstance().getCookie(AppConfig.API_BASE_URL));
        // The cache must be cleared with disk files included, and the history cleared too.
        assertTrue(shadowOf(portal.wv).wasClearCacheCalled() && shadowOf(portal.wv).didClearCacheIncludeDiskFiles());
        assertTrue(shadowOf(portal.wv).wasClearHistoryCalled());
        assertEquals(AppConfig.API_BASE_URL + "portal", shadowOf(portal.wv).getLastLoadedUrl());
        assertTitledByPage(portal, portal.wv);
    }

    @Test
    public void portalWithoutUrlShowsTheNoUrlCard() throws Exception {
        serve(data -> data.getAsJsonObject("companySettings").remove("ClientPortalUrl"));
        launch();
        tap("PORTAL");
        PortalContainer portal = started(PortalContainer.class);
        // Without ClientPortalUrl the container still starts but shows the no-URL card and loads
        // nothing.
        assertTrue(showsIn(portal, "No client portal link available"));
        assertNull(shadowOf(portal.wv).getLastLoadedUrl());
    }

    @Test
    public void supportOpensTheFirstTopicAndATapOpensOrClosesOne() throws Exception {
        // The first item of the first topic gets HTML, which the screen must show as text: the
        // bold tag dropped and &amp; shown as &.
        serve(data -> data.getAsJsonArray("support").get(0).getAsJsonObject().getAsJsonArray("SupportItem").get(0)
                .getAsJsonObject().addProperty("SupportItemDescription", "Switch the router <b>off</b> &amp; on."));
        launch();
        tap("SUPPORT");
        // On entry the first topic is open and the second is closed, so its items do not show.
        assertTrue(shows("No internet at all"));
        assertTrue(shows("Switch the router off & on."));
        assertTrue(shows("Slow speed"));
        assertFalse(shows("When is my bill due?"));

        tap("Billing");
        assertTrue(shows("When is my bill due?"));
        assertTrue(shows("Bills are due on the 10th of each month."));
        tap("Connection problems");
        assertFalse(shows("No internet at all"));
        assertTrue(shows("How do I pay?"));
    }

    @Test
    public void supportWithoutTopicsShowsTheNoSupportCard() throws Exception {
        serve(data -> data.add("support", new JsonArray()));
        launch();
        tap("SUPPORT");
        assertTrue(shows("No support topics found"));
    }

    @Test
    public void aboutUsShowsTheCompanyAchievementsAndFeedback() throws Exception {
        launch();
        tap("ABOUT US");
        AboutUs about = (AboutUs) shown();
        assertTrue(shows("Fast, fair internet for Riverton"));
        assertTrue(shows("Brightwave Net is a small made-up provider bringing fibre and wireless internet to the homes and shops of Riverton and its valley since 2012."));
        // The company logo view must end up with a drawable set.
        assertNotNull(about.comLogoCardView.getDrawable());
        assertTrue(shows("12,000+") && shows("Happy customers") && shows("Regional awards"));
        // The achievements list carries AchivmentIndicator as its first decoration.
        assertTrue(about.achievmentsRecyclerView.getItemDecorationAt(0) instanceof AchivmentIndicator);

        // Tapping a feedback name opens its popup with the full text, and the X text closes it.
        tap("Omar Lind");
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertNotNull(withText(popup.getWindow().getDecorView(), "The business plan keeps our card machine and guest Wi-Fi running all day."));
        tap(popup.getWindow().getDecorView(), "X");
        assertFalse(popup.isShowing());
        ((View) withText(main.getWindow().getDecorView(), "Mia Torres").getParent()).findViewById(R.id.readmoreID).performClick();
        // The read-more view in Mia Torres's row opens a popup that names her.
        popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertNotNull(withText(popup.getWindow().getDecorView(), "Mia Torres"));
        popup.dismiss();

        // Each arrow counts its own clicks: to the end on even clicks, back on odd ones.
        assertEquals(1, about.achievementsLayoutManager.findLastCompletelyVisibleItemPosition());
        // The first click scrolls to the end: the last fully visible item goes from 1 to 2.
        about.scrollachive.performClick();
        run();
        assertEquals(2, about.achievementsLayoutManager.findLastCompletelyVisibleItemPosition());
        // The second click scrolls back until item 0 is fully visible.
        about.scrollachive.performClick();
        run();
        assertEquals(0, about.achievementsLayoutManager.findFirstCompletelyVisibleItemPosition());
        // With smooth scrolling off the client ScrollView jumps at once, so getScrollY changes
        // without running the looper.
        about.clientscroll.setSmoothScrollingEnabled(false);
        about.scrollclient.performClick();
        int down = about.clientscroll.getScrollY();
        assertTrue(down > 0);
        // After scrolling down, Mia Torres's row is at least partly on screen.
        assertTrue(withText(main.getWindow().getDecorView(), "Mia Torres").getGlobalVisibleRect(new Rect()));
        about.scrollclient.performClick();
        assertTrue(about.clientscroll.getScrollY() < down);

        // Back from a screen that it leads to, each achievement and feedback shows once.
        navigate(R.id.action_about_us_to_contact_us2);
        main.onBackPressed();
        run();
        // Three items each, as the server gives; a higher count would mean items were added again
        // on the way back.
        assertEquals(3, about.achievmentsRecyclerView.getAdapter().getItemCount());
        assertEquals(3, about.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void aboutUsWithoutFeedbackOrAchievementsShowsTheNoFeedbackCardAndTheArrowStillTurns() throws Exception {
        serve(data -> {
            data.add("feedback", new JsonArray());
            data.add("achievements", new JsonArray());
        });
        launch();
        tap("ABOUT US");
        assertTrue(shows("No client feedback yet"));
        AboutUs about = (AboutUs) shown();
        // With no achievements, a click on the arrow must still start its animation.
        about.scrollachive.performClick();
        assertNotNull(about.scrollachive.getAnimation());
    }

    /**
     * Asserts that the no-internet image shows in screen, then taps its Back text.
     */
    private void assertOffline(View screen) throws InterruptedException {
        assertTrue(screen.findViewById(R.id.nointernet).isShown());
        tap(screen, "Back");
    }

    @Test
    public void screensOpenedOfflineShowTheNoInternetImageAndGoBack() throws Exception {
        launch();
        tap("MEDIA");
        // The network drops only after MEDIA loaded, so the list is there but the container
        // started by the tap finds no network.
        offline();
        tap("Film Server");
        MediaServerContainer media = started(MediaServerContainer.class);
        assertOffline(media.getWindow().getDecorView());
        // Back finishes the container, and nothing was loaded into its WebView.
        assertTrue(media.isFinishing());
        assertNull(shadowOf(media.webView).getLastLoadedUrl());

        // Returns from the media screen to the Dashboard before the other tiles are tapped.
        main.onBackPressed();
        run();
        // Each tile opened offline shows the no-internet image, and its Back returns to the
        // Dashboard.
        for (String label : new String[]{"AREA COVERAGE", "MEDIA", "SUPPORT", "ABOUT US"}) {
            tap(label);
            assertOffline(main.getWindow().getDecorView());
            assertTrue(label, shown() instanceof Dashboard);
        }
        tap("PORTAL");
        PortalContainer portal = started(PortalContainer.class);
        assertOffline(portal.getWindow().getDecorView());
        assertTrue(portal.isFinishing());
        assertNull(shadowOf(portal.wv).getLastLoadedUrl());
    }

    @Test
    public void paymentOpenedOfflineShowsTheNoInternetImageAndGoesBack() throws Exception {
        launch();
        // Going offline after launch, PAYMENT still starts the container, which then shows the
        // no-internet image instead of loading.
        offline();
        tap("PAYMENT");
        PaymentContainer payment = started(PaymentContainer.class);
        assertOffline(payment.getWindow().getDecorView());
        assertTrue(payment.isFinishing());
        assertNull(shadowOf(payment.wv).getLastLoadedUrl());
    }
}
