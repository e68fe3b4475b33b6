package com.calmeria.ispbooster.View;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import b.b.a.m;
import b.o.r;
import b.r.h;
import b.r.k;
import b.r.m$a;
import b.r.w.c_2;
import b.r.w.d_2;
import b.r.w.e_2;
import b.r.w.f;
import b.r.w.g;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.calmeria.ispbooster.App.AppConfig;
import com.calmeria.ispbooster.Entities.ApiBindModels.CompanySettings;
import com.calmeria.ispbooster.R;
import com.calmeria.ispbooster.ViewModel.DashboardAboutUsViewModel;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Single activity that holds the toolbar, the drawer, the bottom navigation and the nav host
 * fragment.
 */
public class MainActivity extends m {
    public static String TAG = MainActivity.class.getSimpleName();
    // these components are used for navigation drawer, top hamburger and bottom navigation
    public h navController; //this component help to control fragment under navhostfragment, help to go to any page from any where
    public DrawerLayout drawer; // this help to control, open and hide navigation drawer
    public NavigationView navigationView; // hold navigation drawer

    // loads the company settings used for the drawer header logo
    public DashboardAboutUsViewModel dashboardAboutUsViewModel;

    public View view; // collect fragment veiw
    public Fragment fragment; // use to get fragment
    /**
     * Returns true when the up press was handled here, and false when there is no parent to go up
     * to.
     */
    @Override
    public boolean onSupportNavigateUp() {
        // this function allow to go back from child and parent pages
        h navController = a.a.a.a.a_2.a(this, R.id.nav_host_fragment);
        DrawerLayout drawer = this.drawer;
        b.r.m graph = navController.d();
        Set<Integer> topLevelDestinations = new HashSet<>();
        // The top level set is built the same way as in setupNavigation. If the two differ, the up
        // arrow and the drawer disagree about where the drawer opens.
        topLevelDestinations.add(a.a.a.a.a_2.a(graph).d);
        k matchingDestination = null;
        k currentDestination = navController.b();
        // Skipped while drawer is still null, which is the case before onCreate assigns it.
        if (drawer != null && currentDestination != null && a.a.a.a.a_2.a(currentDestination, topLevelDestinations)) {
            // on a top level destination the up button opens the drawer
            drawer.f(Gravity.START);
            return true;
        }

        boolean navigated;
        // With only one back stack entry, the task is rebuilt from a deep link to a parent instead
        // of being popped.
        if (navController.c() == 1) {
            // only one entry on the back stack: walk up to the first parent graph whose start destination is not this one
            k destination = navController.b();
            int destinationId;
            b.r.m parent;
            // Climbs through the parents while the parent's k_2 equals the id just left. Running
            // out of parents ends the method with false.
            do {
                destinationId = destination.d;
                parent = destination.c_4;
                destination = parent;
                if (destination == null) {
                    return false;
                }
            } while (parent.k_2 == destinationId);

            // build a deep link to the parent and restart the task with it
            Context context = navController.a;
            Intent intent;
            // An Activity context relaunches its own class. Otherwise the package's launch intent
            // is used, or an empty Intent when the package has none.
            if (context instanceof Activity) {
                intent = new Intent(context, context.getClass());
            } else {
                intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                if (intent == null) {
                    intent = new Intent();
                }
            }
            // NEW_TASK together with CLEAR_TASK drops the current task, so the rebuilt stack
            // replaces it rather than stacking on top of it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            b.r.m navGraph = navController.d();
            int parentId = destination.d;
            if (navGraph != null) {
                // Breadth-first search of the graph for the destination with parentId, expanding
                // nested graphs as they are met. No match throws IllegalArgumentException.
                ArrayDeque<k> candidates = new ArrayDeque<>();
                candidates.add(navGraph);
                while (!candidates.isEmpty() && matchingDestination == null) {
                    k candidate = candidates.poll();
                    if (candidate.d == parentId) {
                        matchingDestination = candidate;
                        continue;
                    }
                    if (candidate instanceof b.r.m) {
                        Iterator iterator = new m$a((b.r.m) candidate);
                        while (iterator.hasNext()) {
                            candidates.add((k) iterator.next());
                        }
                    }
                }
                if (matchingDestination == null) {
                    String destinationName = k.a(context, parentId);
                    throw new IllegalArgumentException("navigation destination " + destinationName
                            + " is unknown to this NavController");
                }
                intent.putExtra("android-support-nav:controller:deepLinkIds", matchingDestination.c());
            }
            // The deep link cannot be built without the ids extra. The exception chosen depends on
            // whether a graph was set.
            if (intent.getIntArrayExtra("android-support-nav:controller:deepLinkIds") == null) {
                if (navGraph == null) {
                    throw new IllegalStateException("You must call setGraph() before constructing the deep link");
                }
                throw new IllegalStateException("You must call setDestination() before constructing the deep link");
            }
            b.h.a.k taskStackBuilder = new b.h.a.k(context);
            taskStackBuilder.a(new Intent(intent));
            // Every intent on the rebuilt stack carries the original intent under the
            // deepLinkIntent key.
            for (int i = 0; i < taskStackBuilder.b_4.size(); i++) {
                taskStackBuilder.b_4.get(i).putExtra("android-support-nav:controller:deepLinkIntent", intent);
            }
            taskStackBuilder.c();
            Activity activity = navController.b_4;
            if (activity != null) {
                activity.finish();
            }
            navigated = true;
        } else {
            navigated = navController.e();
        }
        return navigated;
    }
    /**
     * Must run after drawer is assigned, because the app bar configuration captures drawer at this
     * point and would keep a null.
     */
    public void setupNavigation() {
        // Initialization BottomNavigationView
        BottomNavigationView bottomNavigationView = findViewById(R.id.bottom_navigation);
        this.navController = a.a.a.a.a_2.a(this, R.id.nav_host_fragment);
        h navController = this.navController;
        // set navigation to bottom navigation
        bottomNavigationView.setOnNavigationItemSelectedListener(new f(navController));
        WeakReference<BottomNavigationView> weakReference = new WeakReference(bottomNavigationView);
        navController.a(new g(weakReference,navController));

        // Initialization NavigationView
        navigationView = findViewById(R.id.nav_view);
        // the graph's start destination is the top level destination, the drawer opens from there
        Set<Integer> topLevelDestinations = new HashSet<>();
        topLevelDestinations.add(a.a.a.a.a_2.a(navController.d()).d);
        c_2 appBarConfiguration = new c_2(topLevelDestinations, drawer, null, null);
        navController.a(new b.r.w.b_2(this, appBarConfiguration));

        // set navigation to drawer navigation
        navigationView.setNavigationItemSelectedListener(new d_2(navController,navigationView));
        WeakReference<NavigationView> weakReference2 = new WeakReference(navigationView);
        navController.a(new e_2(weakReference2,navController));
    }

    // back button press action
    //when user press back button this function check either drawer is open or not, if open it will close the drawer;
    // bottom navigation does not have open status.
    @Override
    public void onBackPressed() {
        //will check if the navigation drawer is open if yes it will hide it
        if(drawer.e(Gravity.START)){
            drawer.a(Gravity.START);
        }
        // will do the back button action like go previous fragment
        else {
            super.onBackPressed();
        }
    }

    @Override
    // when Activity start, this will load each time and it is main one
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Remove title text of app bar
        getSupportActionBar().a((CharSequence) null);
        getSupportActionBar().c(true);
        // drawer is responsible to start and close navigation drawer
        drawer = findViewById(R.id.drawer_layout);

        // Order matters: drawer must be found before setupNavigation reads it.
        setupNavigation();

        dashboardAboutUsViewModel = a.a.a.a.a_2.a(this).a(DashboardAboutUsViewModel.class);
        dashboardAboutUsViewModel.getCompanySettingsList().a(this, new r<CompanySettings>() {
            @Override
            public void onChanged(CompanySettings companySettings) {
                // A null settings value, or a null logo URL, leaves the header image as it is in
                // the layout.
                if (companySettings!=null){
                    NavigationView nav  = findViewById(R.id.nav_view);
                    View nav_header = nav.b(0);
                    ImageView image_view = nav_header.findViewById(R.id.nav_headerImage);
                    if (companySettings.getLogoUrl()!=null){
                        // The logo URL is appended to AppConfig.API_BASE_URL as is, with no
                        // separator added, so it must be a path relative to that base.
                        Picasso.get().load(AppConfig.API_BASE_URL + companySettings.getLogoUrl()).into(image_view, new Callback() {
                            @Override
                            public void onSuccess() {
                            }

                            @Override
                            public void onError(Exception e) {
                                // If the load fails, a blank placeholder replaces the image.
                                image_view.setImageResource(R.drawable.ic_blank_image);
                            }
                        });
                    }
                }
            }
        });

    }


}
