package com.calmeria.ispbooster.View;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.calmeria.ispbooster.App.AppConfig;
import com.calmeria.ispbooster.Entities.ApiBindModels.CompanySettings;
import com.calmeria.ispbooster.R;
import com.calmeria.ispbooster.ViewModel.DashboardAboutUsViewModel;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.HashSet;
import java.util.Set;

/**
 * Single activity that holds the toolbar, the drawer, the bottom navigation and the nav host
 * fragment.
 */
public class MainActivity extends AppCompatActivity {
    public static String TAG = MainActivity.class.getSimpleName();
    // these components are used for navigation drawer, top hamburger and bottom navigation
    public NavController navController; //this component help to control fragment under navhostfragment, help to go to any page from any where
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
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        return NavigationUI.navigateUp(navController, drawer);
    }
    /**
     * Must run after drawer is assigned, because the app bar configuration captures drawer at this
     * point and would keep a null.
     */
    public void setupNavigation() {
        // Initialization BottomNavigationView
        BottomNavigationView bottomNavigationView = findViewById(R.id.bottom_navigation);
        this.navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        // set navigation to bottom navigation
        NavigationUI.setupWithNavController(bottomNavigationView, navController);

        // Initialization NavigationView
        navigationView = findViewById(R.id.nav_view);
        // the graph's start destination is the top level destination, the drawer opens from there
        Set<Integer> topLevelDestinations = new HashSet<>();
        topLevelDestinations.add(navController.getGraph().getStartDestination());
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(topLevelDestinations).setDrawerLayout(drawer).build();
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);

        // set navigation to drawer navigation
        NavigationUI.setupWithNavController(navigationView, navController);
    }

    // back button press action
    //when user press back button this function check either drawer is open or not, if open it will close the drawer;
    // bottom navigation does not have open status.
    @Override
    public void onBackPressed() {
        //will check if the navigation drawer is open if yes it will hide it
        if(drawer.isDrawerOpen(Gravity.START)){
            drawer.closeDrawer(Gravity.START);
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
        getSupportActionBar().setTitle(null);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // drawer is responsible to start and close navigation drawer
        drawer = findViewById(R.id.drawer_layout);

        // Order matters: drawer must be found before setupNavigation reads it.
        setupNavigation();

        dashboardAboutUsViewModel = new ViewModelProvider(this).get(DashboardAboutUsViewModel.class);
        dashboardAboutUsViewModel.getCompanySettingsList().observe(this, new Observer<CompanySettings>() {
            @Override
            public void onChanged(CompanySettings companySettings) {
                // A null settings value, or a null logo URL, leaves the header image as it is in
                // the layout.
                if (companySettings!=null){
                    NavigationView nav  = findViewById(R.id.nav_view);
                    View nav_header = nav.getHeaderView(0);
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
