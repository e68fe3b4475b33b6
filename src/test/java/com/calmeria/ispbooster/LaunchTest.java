/*
 * Checks the splash screen start-up: with the company settings' dashboard logo set to a
 * 128-pixel-wide image, the splash activity shows that image in its logo view, starts MainActivity
 * and finishes itself.
 */
package com.calmeria.ispbooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.calmeria.ispbooster.View.MainActivity;
import com.calmeria.ispbooster.View.Splash;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LaunchTest extends AppTest {

    @Test
    public void splashShowsTheDashboardLogoThenOpensMainActivityAndFinishes() throws Exception {
        // A wider image than the drawer's logo, to tell the two apart.
        serve(data -> data.getAsJsonObject("companySettings").addProperty("DashboardLogoUrl", "images/banner1.png"));
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        Intent next = null;
        // Runs at most 20 rounds of run() and stops at the first round in which the splash has
        // recorded a started activity.
        for (int i = 0; i < 20 && next == null; i++) {
            run();
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        ImageView logo = splash.findViewById(R.id.splash);
        // Reading the width needs the logo drawable to be a BitmapDrawable; any other drawable
        // type fails the cast.
        assertEquals(128, ((BitmapDrawable) logo.getDrawable()).getBitmap().getWidth());
    }
}
