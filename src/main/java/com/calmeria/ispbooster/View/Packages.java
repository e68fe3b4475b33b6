/*
 * Shows the packages of one package group. onCreateView reads the group id from the navigation
 * arguments and, when online, observes the view model's package list for that group. Each emission
 * fills a one-column grid, or shows the no-packages image if the list is empty. setpackagedetails
 * then sets the header image, title and description from the same arguments. When offline the list
 * is never requested and the header is never filled; a no-internet image and a back button replace
 * the spinner instead.
 */
package com.calmeria.ispbooster.View;

import androidx.lifecycle.ViewModelProvider;

import android.content.Context;
import android.graphics.drawable.Drawable;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import com.calmeria.ispbooster.Adapter.PackageAdapters.ViewAdapterPackages;
import com.calmeria.ispbooster.App.AppConfig;
import com.calmeria.ispbooster.Entities.PackagesItem;
import com.calmeria.ispbooster.R;
import com.calmeria.ispbooster.ViewModel.DashboardPackagesViewModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class Packages extends Fragment {
    /**
     * These views are found in onCreateView; setRecyclerView later reads view to find the grid.
     */
    public TextView Title;
    public TextView Description;
    public TextView backbutton;
    public ImageView packageImage;
    public View view;
    public int packageGroupId;
    public Context context;
    public ImageView noPackageItem;
    public ImageView noInternet;
    public DashboardPackagesViewModel dashboardPackagesViewModel;
    public ProgressBar progressBar;

    public Packages() {
        // Required empty public constructor
    }

    /**
     * Swaps the spinner for the no-internet image and shows a back button that hands the press to
     * the host activity.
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

    public boolean isConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_packages, container, false);
        progressBar = view.findViewById(R.id.progressbar);
        progressBar.setVisibility(View.VISIBLE);
        Title = view.findViewById(R.id.packageName);
        Description = view.findViewById(R.id.packageDescription);
        noPackageItem = view.findViewById(R.id.nopackagesitem);
        noInternet = view.findViewById(R.id.nointernet);
        backbutton = view.findViewById(R.id.back);
        packageImage = view.findViewById(R.id.packageditailsImage);

        // fromBundle throws unless all four keys, group id, title, details and image, are in the
        // arguments.
        packageGroupId = PackagesArgs.fromBundle(getArguments()).getPackagegroupId();
        if (!isConnected()) {
            alert();
        } else {

            dashboardPackagesViewModel =
                    new ViewModelProvider(this).get(DashboardPackagesViewModel.class);

            // Runs on each emission of the LiveData and replaces the adapter every time with the
            // new list.
            dashboardPackagesViewModel.getPackageList(packageGroupId).observe(getViewLifecycleOwner(), new Observer<List<com.calmeria.ispbooster.Entities.ApiBindModels.Packages>>() {
                @Override
                public void onChanged(List<com.calmeria.ispbooster.Entities.ApiBindModels.Packages> packageList) {
                    if (packageList.size() > 0) {
                        progressBar.setVisibility(View.GONE);
                        setRecyclerView(packageList);
                    } else {
                        progressBar.setVisibility(View.GONE);
                        noPackageItem.setVisibility(View.VISIBLE);
                    }

                    // Called for both empty and non-empty lists, so the header fills in as soon as
                    // the first list arrives.
                    setpackagedetails();

                }
            });
        }

        return view;
    }


    /**
     * A non-null image is treated as a path: it is appended to AppConfig.API_BASE_URL and loaded
     * with Picasso. A null image loads the local no-image drawable through Glide, resized to 250
     * by 190 with the same drawable as placeholder.
     */
    public void setImage(){

        String imageString = PackagesArgs.fromBundle(getArguments()).getImage();
        if(imageString!=null){
            String imageUrl= AppConfig.API_BASE_URL+imageString;
            Picasso.get().load(imageUrl).into(packageImage);
        }else{
            final RequestBuilder<Drawable> drawableTypeRequest = Glide.with(getContext())
                    .load(R.drawable.ic_no_image);
            drawableTypeRequest.transition(DrawableTransitionOptions.withCrossFade());
            drawableTypeRequest.apply(new RequestOptions().override(250, 190).placeholder(R.drawable.ic_no_image))
                    .into(packageImage);
        }
    }

    /**
     * Copies each API package into a PackagesItem carrying its items, name, price, header id,
     * offer flag and end date. A null list leaves the grid untouched. The grid has one column, and
     * its adapter also receives packageGroupId.
     */
    public void setRecyclerView(List<com.calmeria.ispbooster.Entities.ApiBindModels.Packages> packagesList) {
        List<PackagesItem> packages = new ArrayList<>();
        if (packagesList != null) {
            for (com.calmeria.ispbooster.Entities.ApiBindModels.Packages pckage : packagesList) {

                int packageHeaderId = pckage.getPackageHeaderId();
                String packagePrice = pckage.getPackagePrice();
                String packageName = pckage.getPackageName();
                String effectiveTo = pckage.getEffectiveTo();
                String isOffer = pckage.getIsOffer();

                packages.add(new PackagesItem(pckage.getPackageItems(), packageName, packagePrice, packageHeaderId, isOffer,effectiveTo));
            }


            RecyclerView recyclerView = view.findViewById(R.id.recyclerview_packages);
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
            recyclerView.setAdapter(new ViewAdapterPackages(getContext(), packages, packageGroupId));


        }
    }

    public void setpackagedetails() {
        setImage();
        Title.setText(PackagesArgs.fromBundle(getArguments()).getTitle());
        Description.setText(PackagesArgs.fromBundle(getArguments()).getDetails());
    }
}
