/*
 * Fragment that lists package groups in a single-column grid. onCreateView inflates the layout,
 * shows the progress bar and binds the shared view fields, then calls setpackageGroup. If the
 * device is offline, setpackageGroup shows the no-internet image and a back button through alert.
 * If it is online, it observes the package-group data from DashboardPackagesViewModel for as long
 * as the fragment's view lives. A non-empty emission is stored and turned into PackageGroupItem
 * rows by setRecyclerView, while an empty one hides the spinner and shows the no-packages image.
 */
package com.calmeria.ispbooster.View;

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
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeria.ispbooster.Adapter.PackageAdapters.ViewAdapterPackagesGroup;
import com.calmeria.ispbooster.Entities.ApiBindModels.PackageGroup;
import com.calmeria.ispbooster.Entities.PackageGroupItem;
import com.calmeria.ispbooster.R;
import com.calmeria.ispbooster.ViewModel.DashboardPackagesViewModel;

import java.util.ArrayList;
import java.util.List;

public class PackagesGroup extends Fragment {
    public List<PackageGroup> packageGroupList;
    public View view;
    public ProgressBar progressBar;
    public ImageView noPackages, noInternet;
    public TextView backbutton;
    public DashboardPackagesViewModel dashboardPackagesViewModel;
    public RecyclerView packageRecyclerView;
    public ViewAdapterPackagesGroup viewAdapterPackagesGroup;

    public PackagesGroup() {
        // Required empty public constructor
    }

    /**
     * Offline state: hides the spinner, shows the no-internet image and makes the back button
     * visible, and the button forwards to the activity's back handling.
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
     * True only when an active network exists and reports itself connected; with no active network
     * the result is false.
     */
    public boolean isConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_packages_group, container, false);
        progressBar = view.findViewById(R.id.progressbar);
        progressBar.setVisibility(View.VISIBLE);
        noPackages = view.findViewById(R.id.nopackages);
        noInternet = view.findViewById(R.id.nointernet);
        backbutton = view.findViewById(R.id.back);
        // Called last because alert and the observer both use progressBar, noInternet, noPackages
        // and backbutton, which must already be assigned above.
        setpackageGroup();
        return view;
    }

    public void setRecyclerView(List<PackageGroup> packageGroups) {
        List<PackageGroupItem> items = new ArrayList<>();

        // A null list leaves the RecyclerView without an adapter, while an empty non-null list
        // would install an adapter with no rows.
        if (packageGroups != null) {
            for (PackageGroup item : packageGroups) {
                int PackageGroupHeaderId = item.getPackageGroupHeaderId();
                String PackageGroupName = item.getPackageGroupName();
                String PackageGroupDetails = item.getPackageGroupDetails();
                String Image = item.getImageUrl();
                // The constructor takes name, details, id and image in that order, which differs
                // from the order the getters are read above.
                items.add(new PackageGroupItem(PackageGroupName, PackageGroupDetails, PackageGroupHeaderId, Image));
            }

            packageRecyclerView = view.findViewById(R.id.recyclerview_id_packagegroups);
            // A span count of 1 makes the grid lay rows out as one vertical column.
            packageRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
            // A new adapter is built on every emission and replaces the previous one rather than
            // updating it.
            viewAdapterPackagesGroup = new ViewAdapterPackagesGroup(getContext(), items);
            packageRecyclerView.setAdapter(viewAdapterPackagesGroup);

        }
    }

    public void setpackageGroup() {

        if (!isConnected()) {
            alert();
        } else {
            // Scoped to this fragment, so the same ViewModel instance is returned across
            // configuration changes of this fragment.
            dashboardPackagesViewModel = new ViewModelProvider(this).get(DashboardPackagesViewModel.class);
            // Tying the observer to the view lifecycle stops delivery once the fragment's view is
            // destroyed, so onChanged does not touch views that are gone.
            dashboardPackagesViewModel.getPackageGroup().observe(getViewLifecycleOwner(), new Observer<List<PackageGroup>>() {
                @Override
                public void onChanged(List<PackageGroup> packageGroups) {

                    // Calls size() directly, so the delivered list must be non-null; size 0 takes
                    // the empty branch.
                    if (packageGroups.size() > 0) {
                        packageGroupList = packageGroups;
                        setRecyclerView(packageGroups);

                        progressBar.setVisibility(View.GONE);
                    } else {
                        progressBar.setVisibility(View.GONE);
                        noPackages.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

    }
}
