/*
 * Drives the main activity's shell. Up on the Dashboard opens the navigation drawer, whose header
 * shows the logo set in company settings. Back closes the drawer without finishing the activity. A
 * drawer menu item opens Products, and up from Products returns to Dashboard. The bottom
 * navigation opens Offers.
 */
package com.calmeria.ispbooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.widget.ImageView;

import com.calmeria.ispbooster.View.Dashboard;
import com.calmeria.ispbooster.View.Offers;
import com.calmeria.ispbooster.View.Products;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;

public class MainShellTest extends AppTest {

    /** Lets the drawer slide to its end, as the frames drawn on a device do. */
    private void slide() throws InterruptedException {
        run();
        // Placed between two run() rounds so the drawer's scroll reaches its end before the open
        // or closed state is read.
        main.drawer.computeScroll();
        run();
    }

    @Test
    public void drawerBackAndMenusOpenTheirScreens() throws Exception {
        serve(data -> data.getAsJsonObject("companySettings").addProperty("LogoUrl", "images/banner1.png"));
        launch();
        main.onSupportNavigateUp();
        slide();
        assertTrue(main.drawer.isDrawerOpen(Gravity.START));
        ImageView header = main.navigationView.getHeaderView(0).findViewById(R.id.nav_headerImage);
        assertEquals(128, ((BitmapDrawable) header.getDrawable()).getBitmap().getWidth());
        // With the drawer open, back only closes it, and the activity is still not finishing
        // afterwards.
        main.onBackPressed();
        slide();
        assertFalse(main.drawer.isDrawerOpen(Gravity.START));
        assertFalse(main.isFinishing());
        assertTrue(shown() instanceof Dashboard);

        // Fires the drawer entry as a tap would; flag 0 asks for no special menu behaviour.
        main.navigationView.getMenu().performIdentifierAction(R.id.products, 0);
        run();
        assertTrue(shown() instanceof Products);
        // The same call that opened the drawer on Dashboard goes back to Dashboard when Products
        // is shown.
        main.onSupportNavigateUp();
        run();
        assertTrue(shown() instanceof Dashboard);

        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.offers);
        run();
        assertTrue(shown() instanceof Offers);
    }
}
