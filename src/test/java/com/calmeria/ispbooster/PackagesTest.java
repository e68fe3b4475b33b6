/*
 * Tests the package screens. It browses a group and rebinds package rows, then orders a package
 * with an area and a sub-area chosen from spinners and checks the posted ids. The order form's
 * field, zone and sub-zone checks are run, along with its offline and refused replies. The
 * empty-list and offline screens are covered last.
 */
package com.calmeria.ispbooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeria.ispbooster.Adapter.PackageAdapters.ViewAdapterPackages;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PackagesTest extends OrderFormTest {

    @Test
    public void packageOrderHoldsPhoneAndChosenAreaIds() throws Exception {
        launch();
        tap("PACKAGE");
        tap("Home Fibre");
        assertTrue(until(() -> shows("50 Mbps download")) && shows("Unlimited fibre plans for homes.") && shows("$25/month"));
        // A row bound again, as scrolling does, lists its own package's contents alone.
        RecyclerView packages = view(R.id.recyclerview_packages);
        ViewAdapterPackages.MyViewHolder row = (ViewAdapterPackages.MyViewHolder) packages.findViewHolderForAdapterPosition(0);
        // Binding position 1 into the row of position 0, then back, shows the container is cleared
        // on each bind: 3 children for the second package and 2 for the first, not 3 + 2.
        packages.getAdapter().bindViewHolder(row, 1);
        assertEquals(3, row.packageItemsContainer.getChildCount());
        packages.getAdapter().bindViewHolder(row, 0);
        assertEquals(2, row.packageItemsContainer.getChildCount());
        tap("Fibre 50");
        Spinner zone = view(R.id.packageZoneSpinner);
        // Waits for both the zone spinner's adapter and the Package field's text, as the two fill
        // in separately.
        until(() -> zone.getAdapter() != null && field("Package").length() > 0);
        assertEquals("Fibre 50", field("Package").getText().toString());
        // Position 0 holds the Choose Area prompt, so no zone is picked yet.
        assertEquals("Choose Area", zone.getSelectedItem());
        // Picking position 2 fills the sub-zone spinner, whose first entry then reads North Hill;
        // with sub-zone position 1 chosen, the order posts zoneId "2" and subZoneId "4".
        zone.setSelection(2);
        run();
        Spinner subZone = view(R.id.packageSubZoneSpinner);
        assertEquals("North Hill", subZone.getSelectedItem());
        subZone.setSelection(1);
        run();
        fill("Name", "Ann Lee", "Phone number", "555 1234", "E-mail", "ann@example.com", "Address", "1 Main St");
        tap("Order");
        assertEquals("Order Request Has Been Submitted", alert());
        assertTrue(at(R.id.packagesGroup));
        JsonObject order = server.posted("addpackageorder").get(0);
        // 11 is the PackageID the form is opened with in the tests below.
        assertEquals(11, order.get("packageMasterHeaderId").getAsInt());
        assertEquals("555 1234", order.get("phoneNumber").getAsString());
        // Zone ids are posted as strings, not numbers.
        assertEquals("2", order.get("zoneId").getAsString());
        assertEquals("4", order.get("subZoneId").getAsString());
        assertEquals("Ann Lee", order.get("name").getAsString());
    }

    @Test
    public void orderFormChecksFieldsZoneSubZoneThenNetworkThenReply() throws Exception {
        // The second zone gets an empty sub-zone list; at spinner position 2, after the prompt, it
        // gives the missing sub-zone case below.
        serve(data -> data.getAsJsonArray("zones").get(1).getAsJsonObject().add("VmSubZone", new JsonArray()));
        launch();
        open(R.id.orderPackage, "PackageGroupId", 1, "PackageID", 11);
        Spinner zone = view(R.id.packageZoneSpinner);
        until(() -> zone.getAdapter() != null && field("Package").length() > 0);
        // Field errors here raise the toast "Submission failed", unlike the offer and product
        // forms.
        checksInOrder("Order", "Submission failed", "addpackageorder",
                "Package", "", "Fibre 50",
                "Name", "", "Ann Lee",
                "Phone number", "", "555 1234",
                "E-mail", "ann@", "ann@example.com",
                "Address", "", "1 Main St");
        // With every field valid, the zone is checked next, and the prompt left selected gives the
        // zone toast.
        tap("Order");
        assertEquals("Please select a Zone", ShadowToast.getTextOfLatestToast());
        zone.setSelection(2);
        run();
        tap("Order");
        assertEquals("Please select a Sub Zone", ShadowToast.getTextOfLatestToast());
        // Position 1 is a zone that passes the sub-zone check, so the later taps reach the network
        // check.
        zone.setSelection(1);
        run();
        assertTrue(server.posted("addpackageorder").isEmpty());

        offline();
        tap("Order");
        assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
        assertTrue(server.posted("addpackageorder").isEmpty());

        online();
        // Removing the first package of group 1 from the served data makes the submit come back as
        // not submitted.
        serve(data -> data.getAsJsonObject("packages").getAsJsonArray("1").remove(0));
        tap("Order");
        assertEquals("Order Request Not Submitted", alert());
        assertTrue(at(R.id.packagesGroup));
    }

    @Test
    public void emptyListsAndOfflineScreens() throws Exception {
        serve(data -> {
            // An empty group list gives the no-packages view; an empty group 2 gives the no-items
            // view while still showing the Title passed as an argument.
            data.add("packageGroups", new JsonArray());
            data.getAsJsonObject("packages").add("2", new JsonArray());
        });
        launch();
        navigate(R.id.packagesGroup);
        assertTrue(until(() -> visible(R.id.nopackages)));
        // A null Image goes through open's string branch and is stored as a null string.
        open(R.id.packages, "PackagegroupId", 2, "Title", "Business", "Details", "Plans", "Image", null);
        assertTrue(until(() -> visible(R.id.nopackagesitem)));
        assertTrue(shows("Business"));

        offline();
        navigate(R.id.packagesGroup);
        assertTrue(visible(R.id.nointernet));
        open(R.id.packages, "PackagegroupId", 1, "Title", "Home Fibre", "Details", "Fibre", "Image", null);
        assertTrue(visible(R.id.nointernet));
        // Back on the offline packages screen pops to the group list.
        tap("Back");
        assertEquals(R.id.packagesGroup, nav().getCurrentDestination().getId());
        open(R.id.orderPackage, "PackageGroupId", 1, "PackageID", 11);
        assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
    }
}
