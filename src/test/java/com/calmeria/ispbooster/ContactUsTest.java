/*
 * Drives the Contact Us screen of the running app against the API server: the map and company
 * contact details it loads, the message form that posts a contactRequest and returns to the
 * Dashboard, the order in which the form refuses empty or bad fields, and the screen shown with no
 * network. Edits to the server data go through serve before launch, so the first fetch already
 * sees them.
 */
package com.calmeria.ispbooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ContactUsTest extends OrderFormTest {

    /**
     * Reads the text of the map container's first child; a missing child or one that is not a
     * TextView fails the test with an exception.
     */
    private String map() {
        return ((TextView) ((ViewGroup) main.findViewById(R.id.google_map_id_contactUs)).getChildAt(0)).getText().toString();
    }

    @Test
    public void contactDetailsMapAndMessageReturnToDashboard() throws Exception {
        launch();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.contact_us2);
        run();
        // The map shows its camera first and the marker it was given last.
        assertTrue(until(() -> map().startsWith("Camera: 52.3702, 4.8952 (zoom 15.0)") && map().endsWith("Marker: 52.3702, 4.8952")));
        assertTrue(shows("hello@brightwave.example") && shows("+1 555 0101"));
        // Valid values for all three fields, so the form sends instead of warning.
        fill("Name", "Ann Lee", "E-mail", "ann@example.com", "Message", "Is fibre coming to Hillside?");
        tap("Send");
        assertTrue(at(R.id.Dashboard));
        // The first contactRequest body the server recorded; its keys are capitalised, as the app
        // sends them.
        JsonObject request = server.posted("contactRequest").get(0);
        assertEquals("Ann Lee", request.get("Name").getAsString());
        assertEquals("ann@example.com", request.get("Email").getAsString());
        assertEquals("Is fibre coming to Hillside?", request.get("Message").getAsString());
        // Compared character for character with the app's toast, so this text must follow the
        // app's string exactly.
        assertEquals("Your Messeage Has Been Submitted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unreadableCoordinatesLeaveTheMapWhereItWas() throws Exception {
        // An empty Latitude cannot be read as a coordinate, so the map keeps its starting camera
        // at 0.0, 0.0 while the details still load.
        serve(data -> data.getAsJsonObject("companySettings").addProperty("Latitude", ""));
        launch();
        navigate(R.id.contact_us2);
        assertTrue(until(() -> shows("hello@brightwave.example")));
        // The map text doubles as the failure message, so a wrong camera shows what was drawn.
        assertTrue(map(), map().startsWith("Camera: 0.0, 0.0"));
    }

    @Test
    public void formChecksNameEmailMessageInOrder() throws Exception {
        launch();
        navigate(R.id.contact_us2);
        // After the button, warning and request name, the arguments come in threes: a field label,
        // a value that field should refuse, such as ann@, and one it should accept.
        checksInOrder("Send", "Please submit all required fields", "contactRequest",
                "Name", "", "Ann Lee",
                "E-mail", "ann@", "ann@example.com",
                "Message", "", "Hello");
    }

    @Test
    public void offlineHidesTheForm() throws Exception {
        // The network is dropped before launch, so the screen finds no active network when it
        // first opens.
        offline();
        launch();
        navigate(R.id.contact_us2);
        assertTrue(visible(R.id.nointernet));
        assertFalse(shows("Send"));
    }
}
