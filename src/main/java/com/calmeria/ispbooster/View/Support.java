/*
 * Fragment that lists support topics as expandable groups, each topic's items becoming child rows
 * with a title and description. It first checks for an active network; without one it shows the
 * no-internet image and a back button and never queries the view model. With a connection it
 * observes DashboardSupportViewModel's list for the view's lifetime, hiding the progress bar once
 * data arrives and showing the empty-state card when the list is empty.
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
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Observer;

import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;

import com.calmeria.ispbooster.Adapter.SupportAdapters.ChildSupportAdapter;
import com.calmeria.ispbooster.Adapter.SupportAdapters.ParentSupport;
import com.calmeria.ispbooster.Entities.ApiBindModels.SupportItem;
import com.calmeria.ispbooster.R;
import com.calmeria.ispbooster.ViewHolders.ChildSupport;
import com.calmeria.ispbooster.ViewHolders.ChildSupportHolder;
import com.calmeria.ispbooster.ViewHolders.ParentSupportHolder;
import com.calmeria.ispbooster.ViewModel.DashboardSupportViewModel;

import java.util.ArrayList;
import java.util.List;

public class Support extends Fragment {

    public int lastExpandedPosition = -1;

    public ProgressBar progressBar;
    public DashboardSupportViewModel dashboardSupportViewModel;
    public CardView noSupport;
    public ImageView noInternet;
    public TextView backbutton;
    public ExpandableListView lv;

    /**
     * Hides the spinner and wires the back button to the hosting activity's back handling, so the
     * user can leave the offline screen.
     */
    public void alert() {
        noInternet.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        backbutton.setVisibility(View.VISIBLE);
        backbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();

            }
        });
    }

    /**
     * True only when an active network exists and reports itself connected; a null active network
     * yields false.
     */
    public boolean isConnected() {
        ConnectivityManager cm =
                (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null &&
                activeNetwork.isConnected();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_support, container, false);
        progressBar = view.findViewById(R.id.progressbar);
        progressBar.setVisibility(View.VISIBLE);
        noInternet = view.findViewById(R.id.nointernet);
        backbutton = view.findViewById(R.id.back);


        final RecyclerView recyclerView = view.findViewById(R.id.recyclerview_id);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        if (!isConnected()) {
            alert();
        } else {
            dashboardSupportViewModel = new ViewModelProvider(this).get(DashboardSupportViewModel.class);
            // Observing with the view lifecycle owner rather than the fragment stops updates once
            // the view is destroyed, so the callback does not touch views of a discarded layout.
            dashboardSupportViewModel.getSupportList().observe(getViewLifecycleOwner(), new Observer<List<com.calmeria.ispbooster.Entities.ApiBindModels.Support>>() {
                @Override
                public void onChanged(List<com.calmeria.ispbooster.Entities.ApiBindModels.Support> supports) {
                    // An empty list shows the nosupport card instead of the list.
                    if (supports.size() > 0) {
                        progressBar.setVisibility(View.GONE);

                        // Create a list of parent
                        List<ParentSupport> parents = new ArrayList<>();

                        // Create a list for child
                        ArrayList<ChildSupport> childItems;
                        for (com.calmeria.ispbooster.Entities.ApiBindModels.Support support : supports) {
                            // A new child list is made for each topic, so groups never share
                            // children; a topic with no items becomes a group with no children.
                            childItems = new ArrayList<>();

                            // One child item for each support item of the parent
                            if (support.getSupportItem().length > 0) {
                                for (SupportItem supportItem : support.getSupportItem()) {
                                    childItems.add(new ChildSupport(supportItem.getSupportItemTitle(), supportItem.getSupportItemDescription()));
                                }
                            }
                            parents.add(new ParentSupport(support.getTitle(), childItems));

                            // Create the adapter
                            ExpandableRecyclerViewAdapter<ParentSupportHolder, ChildSupportHolder> adapter = new ChildSupportAdapter(parents);
                            adapter.toggleGroup(0);
                            recyclerView.setAdapter(adapter);
                        }
                    } else {
                        // view is captured from onCreateView, so this lookup works against the
                        // layout inflated there.
                        noSupport = view.findViewById(R.id.nosupport);
                        noSupport.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                    }
                }
            });
        }
        return view;
    }
}
