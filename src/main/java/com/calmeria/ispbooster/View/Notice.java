/*
 * Shows the notice list: on view creation it checks connectivity once, and when offline it swaps
 * the spinner for a no-internet image and a back button. When online it gets a
 * DashboardNewsFeedViewModel scoped to this fragment and observes its news feed list for the life
 * of the view. Each emitted list hides the spinner and either shows the empty-state image or maps
 * the API notices into NoticeItem objects for a single-column RecyclerView. The inflated root is
 * kept in a field, so setRecyclerView works only after onCreateView has run.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Observer;

import com.calmeria.ispbooster.Adapter.ViewAdapterNotice;
import com.calmeria.ispbooster.Entities.NoticeItem;
import com.calmeria.ispbooster.R;
import com.calmeria.ispbooster.ViewModel.DashboardNewsFeedViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * This fragment is responsible for the notice page. It show all the notice in a recycler view.
 */
public class Notice extends Fragment {
    /**
     * Root of the inflated layout, null until onCreateView; setRecyclerView finds the RecyclerView
     * through it.
     */
    public View view;
    public DashboardNewsFeedViewModel dashboardNewsFeedViewModel;
    public ProgressBar progressBar;

    public TextView backbutton;
    public ImageView noNotice, noInternet;

    public Notice () {
    }

    /**
     * Uses the views bound in onCreateView, so it must only run after they are assigned; the back
     * button hands off to the host activity's back handling.
     */
    public void alert() {
        noInternet.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        backbutton.setVisibility(View.VISIBLE);
        backbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

    }

    /**
     * False when there is no active network at all (null info) as well as when the active one is
     * not connected.
     */
    public boolean isConnected(){
        ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnected());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_notice, container, false);
        progressBar = view.findViewById(R.id.progressbar);
        progressBar.setVisibility(View.VISIBLE);
        noNotice = view.findViewById(R.id.noNotices);
        noInternet = view.findViewById(R.id.nointernet);
        backbutton = view.findViewById(R.id.back);

        if(!isConnected()){
            alert();
        }else{
            // Reached only when online, so on the offline path no view model is created and
            // nothing is requested.
            dashboardNewsFeedViewModel = new ViewModelProvider(this).get(DashboardNewsFeedViewModel.class);
            // Observing with the view lifecycle owner drops the observer when the view is
            // destroyed, so a late emission cannot reach views of a discarded layout.
            dashboardNewsFeedViewModel.getNewsFeedList().observe(getViewLifecycleOwner(), new Observer<List<com.calmeria.ispbooster.Entities.ApiBindModels.Notice>>() {
                @Override
                public void onChanged(List<com.calmeria.ispbooster.Entities.ApiBindModels.Notice> notices) {
                    // The spinner is hidden in both branches; an empty list leaves the recycler
                    // empty and shows the no-notice image instead.
                    if (notices.size() > 0) {
                        progressBar.setVisibility(View.GONE);
                        setRecyclerView(notices);
                    }else {
                        progressBar.setVisibility(View.GONE);
                        noNotice.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
        return view;
    }

    @Override
    public String toString() {
        return "Notice";
    }

    /**
     * This method will show the notice in a recycler view.
     * @param notices notices loaded from the view model
     */
    public void setRecyclerView (List<com.calmeria.ispbooster.Entities.ApiBindModels.Notice> notices) {
        // Each API notice becomes one NoticeItem with title, description, publish date and image
        // URL in that order; an empty input gives an empty adapter.
        List<NoticeItem> noticeItems = new ArrayList<>();
        if (notices.size() > 0) {
            for (com.calmeria.ispbooster.Entities.ApiBindModels.Notice notice : notices) {
                noticeItems.add(new NoticeItem(notice.getNewsFeedTitle(), notice.getNewsFeedDescription(), notice.getPublishDate(), notice.getNewsFeedImgUrl()));
            }
        }
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview_id);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // A fresh adapter replaces any earlier one on every call, so an emission of 2 notices
        // after one of 3 shows just the 2.
        ViewAdapterNotice viewAdapterNotice = new ViewAdapterNotice(getContext(), noticeItems, "Notice");
        recyclerView.setAdapter(viewAdapterNotice);
    }

}
