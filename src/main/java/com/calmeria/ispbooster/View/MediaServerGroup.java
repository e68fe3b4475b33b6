/*
 * Fragment that lists media server groups as tabs over a ViewPager with one page per group.
 * onCreateView inflates the layout and, when offline, shows a no-internet image and a back button.
 * When online it observes the group list from a view model scoped to this fragment. A non-empty
 * list is stored, turned into one tab per named group and passed, together with the tab layout, to
 * the pager adapter; tabs and pages are then linked both ways. An empty list shows a no-media
 * image instead, and the spinner is hidden once any list arrives.
 */
package com.calmeria.ispbooster.View;

import androidx.lifecycle.ViewModelProvider;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.lifecycle.Observer;

import com.google.android.material.tabs.TabLayout;
import com.calmeria.ispbooster.Adapter.ViewPagerAdapterMediaGroup;
import com.calmeria.ispbooster.R;
import com.calmeria.ispbooster.ViewModel.DashboardMediaServerViewModel;

import java.util.List;

public class MediaServerGroup extends Fragment {
    public TextView backbutton;
    public DashboardMediaServerViewModel dashboardMediaServerViewModel;
    /**
     * Latest non-empty list from the view model; setmediaViewPager hands it to the adapter, so it
     * must be set before that call.
     */
    public List<com.calmeria.ispbooster.Entities.ApiBindModels.MediaServerGroup> mediaServerGroupList;
    public TabLayout mediaTabLayout;
    public ViewPager mediaViewPager;
    public ViewPagerAdapterMediaGroup mediaViewPagerAdapter;
    public ImageView noInternet;
    public ImageView nomedia;
    public ProgressBar progressBar;
    public View view;

    public void alert() {
        this.noInternet.setVisibility(View.VISIBLE);
        this.progressBar.setVisibility(View.GONE);
        this.backbutton.setVisibility(View.VISIBLE);
        this.backbutton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Leaves this screen through the host activity's back handling.
                MediaServerGroup.this.getActivity().onBackPressed();
            }
        });
    }

    public boolean isConnected() {
        // Needs the fragment to be attached, because getContext supplies the system service.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.view = inflater.inflate(R.layout.fragment_media_server_group, container, false);
        this.mediaTabLayout = this.view.findViewById(R.id.tablayout_media_server);
        this.nomedia = this.view.findViewById(R.id.nomediagroup);
        this.noInternet = this.view.findViewById(R.id.nointernet);
        this.backbutton = this.view.findViewById(R.id.back);
        this.mediaViewPager = this.view.findViewById(R.id.viewPager_media_server);
        this.progressBar = this.view.findViewById(R.id.progressbar);
        this.progressBar.setVisibility(View.VISIBLE);
        if (!isConnected()) {
            alert();
        } else {
            // The view model is obtained only when online, so it stays null offline;
            // ViewModelProvider(this) scopes it to this fragment.
            this.dashboardMediaServerViewModel = new ViewModelProvider(this).get(DashboardMediaServerViewModel.class);
            // Observing with the view lifecycle owner stops updates once the fragment's view is
            // destroyed.
            this.dashboardMediaServerViewModel.getMediaServerGroup().observe(getViewLifecycleOwner(), new Observer<List<com.calmeria.ispbooster.Entities.ApiBindModels.MediaServerGroup>>() {
                public void onChanged(List<com.calmeria.ispbooster.Entities.ApiBindModels.MediaServerGroup> mediaServerGroups) {
                    // The order matters: the list field and the tabs are set before
                    // setmediaViewPager, which sizes the adapter from the tab count.
                    if (mediaServerGroups.size() > 0) {
                        MediaServerGroup.this.mediaServerGroupList = mediaServerGroups;
                        MediaServerGroup.this.setmediaTabLayout(mediaServerGroups);
                        MediaServerGroup.this.setmediaViewPager();
                        MediaServerGroup.this.progressBar.setVisibility(View.GONE);
                        return;
                    }
                    MediaServerGroup.this.progressBar.setVisibility(View.GONE);
                    MediaServerGroup.this.nomedia.setVisibility(View.VISIBLE);
                }
            });
        }
        return this.view;
    }

    public void setmediaTabLayout(List<com.calmeria.ispbooster.Entities.ApiBindModels.MediaServerGroup> groupList) {
        this.mediaTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        for (com.calmeria.ispbooster.Entities.ApiBindModels.MediaServerGroup mediaServerGroup : groupList) {
            // Null entries and groups without a name get no tab, so the tab count can be smaller
            // than the list size.
            if (!(mediaServerGroup == null || mediaServerGroup.getMediaGroupName() == null)) {
                TabLayout.Tab tab = this.mediaTabLayout.newTab();
                tab.setText(mediaServerGroup.getMediaGroupName());
                this.mediaTabLayout.addTab(tab);
            }
        }
    }

    public void setmediaViewPager() {
        // The page count comes from the tab count, not the list size, so the number of pages
        // matches the tabs added in setmediaTabLayout.
        this.mediaViewPagerAdapter = new ViewPagerAdapterMediaGroup(getChildFragmentManager(), this.mediaTabLayout.getTabCount());
        this.mediaViewPagerAdapter.setAdapterAdditionals(this.mediaTabLayout, this.mediaServerGroupList);
        this.mediaViewPager.setAdapter(this.mediaViewPagerAdapter);
        // Swiping a page selects the matching tab, and the listener below moves the pager when a
        // tab is chosen, so the two stay in step.
        this.mediaViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.mediaTabLayout));
        this.mediaTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            public void onTabReselected(TabLayout.Tab tab) {
            }

            public void onTabUnselected(TabLayout.Tab tab) {
            }

            public void onTabSelected(TabLayout.Tab tab) {
                MediaServerGroup.this.mediaViewPager.setCurrentItem(tab.getPosition());
            }
        });
    }
}
