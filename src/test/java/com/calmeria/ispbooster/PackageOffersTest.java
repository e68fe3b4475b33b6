/*
 * Checks the package group offers of DashboardPackagesViewModel. Group 1 gets an extra package: a
 * copy of its first one, renamed and given an EffectiveTo of "2031-06-30". The loaded LiveData
 * must then list only Fibre 50 and Business 200, in that order.
 */
package com.calmeria.ispbooster;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.LiveData;

import com.calmeria.ispbooster.Entities.ApiBindModels.Packages;
import com.calmeria.ispbooster.ViewModel.DashboardPackagesViewModel;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class PackageOffersTest extends AppTest {

    @Test
    public void keepsTheOffersOfEveryGroupStillInEffect() throws Exception {
        // Group 1: an offer, a plain package and an offer whose date does not read; group 2: an
        // offer and an expired one.
        serve(data -> {
            // deepCopy keeps the added entry apart from the first package, so the property changes
            // below leave the original untouched.
            JsonObject unreadable = data.getAsJsonObject("packages").getAsJsonArray("1").get(0).getAsJsonObject().deepCopy();
            unreadable.addProperty("PackageName", "Fibre Unknown");
            unreadable.addProperty("EffectiveTo", "2031-06-30");
            data.getAsJsonObject("packages").getAsJsonArray("1").add(unreadable);
        });
        LiveData<List<Packages>> offers = new DashboardPackagesViewModel(RuntimeEnvironment.getApplication()).getAllPackageGroupOffers();
        // Runs the queue before getValue so the loaded list has been set on the LiveData.
        run();
        List<String> names = new ArrayList<>();
        for (Packages offer : offers.getValue()) {
            names.add(offer.getPackageName());
        }
        // Compared as a list, so order counts: group 1's offer comes before group 2's, and Fibre
        // Unknown must not appear.
        assertEquals(Arrays.asList("Fibre 50", "Business 200"), names);
    }
}
