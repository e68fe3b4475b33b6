/*
 * Supplies one MediaServer fragment per media-group tab by matching the tab's text to a group name
 * and handing that group's header id, parsed to int, to the new fragment. The page count comes
 * from the constructor. setAdapterAdditionals must supply the TabLayout and group list before the
 * pager requests a page, because getItem reads both.
 */
package com.calmeria.ispbooster.Adapter;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.calmeria.ispbooster.Entities.ApiBindModels.MediaServerGroup;
import com.calmeria.ispbooster.View.MediaServer;

import java.util.List;

public class ViewPagerAdapterMediaGroup extends FragmentStatePagerAdapter {
    public int numTabs;
    public TabLayout mediaTabLayout;
    public List<MediaServerGroup> mediaGroupList;

    public ViewPagerAdapterMediaGroup(FragmentManager fm, int numTabs) {
        super(fm);
        this.numTabs = numTabs;
    }

    @Override
    public Fragment getItem(int position) {
        // The tab label must equal a group name exactly; the first matching group in list order is
        // used, and with no match the method returns null.
        String tab = mediaTabLayout.getTabAt(position).getText().toString();
        for (MediaServerGroup each : mediaGroupList) {
            if (each.getMediaGroupName().equals(tab)) {
                MediaServer fragment = new MediaServer();
                fragment.setMediaId(Integer.parseInt(each.getMediaGroupHeaderId()));
                return fragment;
            }
        }
        return null;
    }

    @Override
    public int getCount() {
        return numTabs;
    }

    public void setAdapterAdditionals(TabLayout mediaTabLayout, List<MediaServerGroup> mediaGroupList) {
        this.mediaTabLayout = mediaTabLayout;
        this.mediaGroupList = mediaGroupList;
    }
}
