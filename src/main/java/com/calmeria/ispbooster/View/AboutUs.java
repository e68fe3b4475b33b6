/*
 * Builds the about screen: a company card, a horizontal list of achievements and a vertical list
 * of client feedback, all filled from one shared view model. onCreateView binds the views and the
 * two arrow listeners. Only when a network is active does it observe three LiveData sources, whose
 * callbacks hand data to setCompanySettings, setAchievementViewPager and setFeedbackRecyclerView.
 * Those setters refill the fields achievementItems and clientFeedbackData and attach fresh layout
 * managers and adapters. Without a network, alert replaces the content with a no-internet image
 * and a back button, and no data is requested.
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
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Observer;

import com.calmeria.ispbooster.Adapter.AboutUSAdapter.ViewAdapterAchievements;
import com.calmeria.ispbooster.Adapter.AboutUSAdapter.ViewAdapterClientFeedback;
import com.calmeria.ispbooster.App.AppConfig;
import com.calmeria.ispbooster.Entities.AchievementsItem;
import com.calmeria.ispbooster.Entities.ApiBindModels.Achievement;
import com.calmeria.ispbooster.Entities.ApiBindModels.CompanySettings;
import com.calmeria.ispbooster.Entities.ApiBindModels.Feedback;
import com.calmeria.ispbooster.Entities.ClientFeedbackItem;
import com.calmeria.ispbooster.Indicator.AchivmentIndicator;
import com.calmeria.ispbooster.R;
import com.calmeria.ispbooster.ViewModel.DashboardAboutUsViewModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class AboutUs extends Fragment {

    public ImageView comLogoCardView, scrollachive, scrollclient;
    public TextView title, description;
    public TextView achivment, client;
    public RecyclerView recyclerView, achievmentsRecyclerView;
    /**
     * Both layout managers stay null until their setter runs; the achievements arrow listener
     * checks for null before scrolling.
     */
    public LinearLayoutManager feedbackLayoutManager, achievementsLayoutManager;
    public View view;
    public ProgressBar progressBarNotice;
    public ScrollView clientscroll;
    public CardView noFeedback; // shown when there is no feedback
    public ImageView noInternet;

    /**
     * Click counters, one per arrow, whose parity picks the next arrow action. Even means expand or
     * scroll down, odd means collapse or scroll up.
     */
    public int clickcountZero = 0, clickcountOne = 0;

    public TextView backbutton;
    /**
     * Backing lists handed to the adapters; the setters clear and refill them, so each holds only
     * the latest delivery.
     */
    public List<AchievementsItem> achievementItems = new ArrayList<>();
    public List<ClientFeedbackItem> clientFeedbackData = new ArrayList<>();
    public DashboardAboutUsViewModel dashboardAboutUsViewModel;

    /**
     * The framework recreates fragments through this public no-argument constructor, so it must
     * stay.
     */
    public AboutUs() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the framework adds a fragment's
        // view itself; the field keeps the root for the findViewById calls in the setters.
        view = inflater.inflate(R.layout.fragment_about_us, container, false);

        comLogoCardView = view.findViewById(R.id.cardview_img_id_aboutus);
        title = view.findViewById(R.id.cardview_title_id_aboutus);
        description = view.findViewById(R.id.cardview_descrp_id_aboutus);
        progressBarNotice = view.findViewById(R.id.progressbarclient);
        achivment = view.findViewById(R.id.textlinear);
        client = view.findViewById(R.id.text2linear);
        scrollachive = view.findViewById(R.id.achievments_arrowid);
        scrollclient = view.findViewById(R.id.client_arrowid);
        clientscroll = view.findViewById(R.id.clientscroll);
        noInternet = view.findViewById(R.id.nointernet);
        backbutton = view.findViewById(R.id.back);
        // The spinner stays visible until the feedback observer runs or alert hides it; the
        // settings and achievements callbacks leave it alone.
        progressBarNotice.setVisibility(View.VISIBLE);

        scrollachive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Before the achievements are laid out there is nothing to scroll; the arrow still
                // turns.
                switch (clickcountZero++ % 2) {
                    // Clicks 1, 3, 5 and so on land here, because the counter is read before it is
                    // incremented; with five achievements this scrolls to index 4 and turns the
                    // arrow.
                    case 0: {
                        if (achievementsLayoutManager != null)
                            achievementsLayoutManager.scrollToPosition(achievementItems.size() - 1);
                        animateExpand();
                        break;
                    }
                    // Clicks 2, 4 and so on return the list to its first item and turn the arrow
                    // back.
                    case 1: {
                        if (achievementsLayoutManager != null)
                            achievementsLayoutManager.scrollToPosition(0);
                        animateCollapse();
                        break;
                    }
                }

            }
        });

        scrollclient.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Uses the same read-then-increment parity as the achievements arrow: odd-numbered
                // taps jump the feedback scroll view to its bottom, even-numbered taps jump it to
                // its top, and no arrow animation runs.
                switch (clickcountOne++ % 2) {
                    case 0: {
                        clientscroll.fullScroll(ScrollView.FOCUS_DOWN);
                        break;
                    }
                    case 1: {
                        clientscroll.fullScroll(ScrollView.FOCUS_UP);
                        break;
                    }
                }

            }
        });

        // Connectivity is checked once per view creation; if the network comes back later, nothing
        // loads until the view is created again.
        if (!isConnected()) {
            alert();
        } else {

            // A ViewModelProvider scoped to this fragment returns the same instance on every get,
            // so the repeated lookups below all observe one view model, which also outlives
            // configuration changes.
            dashboardAboutUsViewModel = new ViewModelProvider(this).get(DashboardAboutUsViewModel.class);
            // Observing with the view lifecycle owner stops callbacks once this view is destroyed,
            // so they do not reach views from an old layout.
            dashboardAboutUsViewModel.getCompanySettingsList().observe(getViewLifecycleOwner(), new Observer<CompanySettings>() {
                @Override
                public void onChanged(CompanySettings companySettings) {
                    // A null settings value is ignored, and the card keeps its layout defaults.
                    if (companySettings != null) {
                        setCompanySettings(companySettings);

                    }
                }
            });

            dashboardAboutUsViewModel = new ViewModelProvider(this).get(DashboardAboutUsViewModel.class);
            dashboardAboutUsViewModel.getAchievementList().observe(getViewLifecycleOwner(), new Observer<List<Achievement>>() {
                @Override
                public void onChanged(List<Achievement> achievementList) {

                    // An empty list leaves the achievements section untouched, along with any
                    // adapter it already has.
                    if (achievementList.size() > 0) {

                        setAchievementViewPager(achievementList);

                    }
                }
            });

            dashboardAboutUsViewModel = new ViewModelProvider(this).get(DashboardAboutUsViewModel.class);
            dashboardAboutUsViewModel.getFeedbackList().observe(getViewLifecycleOwner(), new Observer<List<Feedback>>() {
                @Override
                public void onChanged(List<Feedback> feedbackList) {

                    // Both branches hide the spinner: a non-empty list fills the feedback list,
                    // and an empty one shows the no-feedback card instead.
                    if (feedbackList.size() > 0) {

                        progressBarNotice.setVisibility(View.GONE);

                        setFeedbackRecyclerView(feedbackList);

                    } else {

                        // The card is only looked up here, so the field stays null until an empty
                        // list has arrived.
                        noFeedback = view.findViewById(R.id.noaboutUs);
                        noFeedback.setVisibility(View.VISIBLE);
                        progressBarNotice.setVisibility(View.GONE);

                    }

                }
            });

        }

        return view;
    }

    public void setCompanySettings(CompanySettings companySettings) {

        // The logo value is treated as a path appended to the API base URL; Picasso fetches it in
        // the background and sets it on the image view.
        Picasso.get().load(AppConfig.API_BASE_URL + companySettings.getLogoUrl()).into(comLogoCardView);
        title.setText(companySettings.getCompanyTagLine());
        description.setText(companySettings.getCompanySummary());
    }

    public void setAchievementViewPager(List<Achievement> achievementList) {

        // The field list is refilled, so a view created again shows each entry once.
        achievementItems.clear();
        if (achievementList != null) {
            for (Achievement achievement : achievementList) {
                achievementItems.add(new AchievementsItem(achievement.getIconUrl(), achievement.getNumberOrOthers(), achievement.getTitle()));
            }
        }

        // Each call looks the list up again and installs a new layout manager, an
        // AchivmentIndicator decoration and a new adapter, rather than updating the ones already
        // there.
        achievmentsRecyclerView = view.findViewById(R.id.achievments_recycleviewid);
        // horizontal, not reversed
        achievementsLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        achievmentsRecyclerView.setLayoutManager(achievementsLayoutManager);
        achievmentsRecyclerView.addItemDecoration(new AchivmentIndicator());
        // Tells RecyclerView that adapter changes do not change the list's own size, so it can
        // skip a full relayout.
        achievmentsRecyclerView.setHasFixedSize(true);

        ViewAdapterAchievements recyclerViewAdapter =
                new ViewAdapterAchievements(achievementItems, getContext());
        achievmentsRecyclerView.setAdapter(recyclerViewAdapter);

    }

    // Recyclerview Hooks
    public void setFeedbackRecyclerView(List<Feedback> feedbackList) {

        clientFeedbackData.clear();
        if (feedbackList != null) {
            for (Feedback feedback : feedbackList) {
                // Every item gets the constant "None" as its first constructor argument, followed
                // by the user name and description from the API.
                clientFeedbackData.add(new ClientFeedbackItem("None", feedback.getUserName(), feedback.getDescription()));
            }
        }

        recyclerView = view.findViewById(R.id.recyclerviewclient_id);
        // The default LinearLayoutManager lays items out vertically.
        feedbackLayoutManager = new LinearLayoutManager(getContext());


        recyclerView.setLayoutManager(feedbackLayoutManager);
        ViewAdapterClientFeedback recyclerViewAdapter = new ViewAdapterClientFeedback(getContext(), clientFeedbackData);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(recyclerViewAdapter);

    }

    /**
     * Rotates the achievements arrow from 360 to 180 degrees around its own centre (pivot 0.5, 0.5
     * relative to itself) over 300 ms; setFillAfter keeps the final angle, so the arrow stays
     * turned after the animation ends.
     */
    private void animateExpand() {
        RotateAnimation rotate =
                new RotateAnimation(360, 180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(300);
        rotate.setFillAfter(true);
        scrollachive.setAnimation(rotate);

    }

    /**
     * The reverse turn, from 180 back to 360, which returns the arrow to its starting orientation.
     */
    private void animateCollapse() {
        RotateAnimation rotate =
                new RotateAnimation(180, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(300);
        rotate.setFillAfter(true);
        scrollachive.setAnimation(rotate);

    }

    /**
     * Returns true only when there is an active network that reports itself connected; a null
     * NetworkInfo means no active network. getContext must be non-null here, so this only works
     * while the fragment is attached.
     */
    public boolean isConnected() {

        ConnectivityManager connectivityManager =
                (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo net = connectivityManager.getActiveNetworkInfo();

        if (net != null && net.isConnected()) {

            return true;

        } else {

            return false;

        }
    }

    /**
     * INVISIBLE hides the section titles and arrows but keeps their layout space; the back button
     * shown here goes back through the activity's onBackPressed.
     */
    public void alert() {
        noInternet.setVisibility(View.VISIBLE);
        progressBarNotice.setVisibility(View.GONE);
        backbutton.setVisibility(View.VISIBLE);
        achivment.setVisibility(View.INVISIBLE);
        client.setVisibility(View.INVISIBLE);
        scrollachive.setVisibility(View.INVISIBLE);
        scrollclient.setVisibility(View.INVISIBLE);
        backbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
    }
}
