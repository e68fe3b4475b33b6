/*
 * Lists the available offers. After a connectivity check it observes the offer list from a view
 * model scoped to this fragment. When a non-empty list arrives, it hides the spinner and shows the
 * offers in a single-column RecyclerView. An empty list shows a no-offers image instead, and being
 * offline shows a no-internet image with a back button. Each offer is copied into a new Offer
 * before it reaches the adapter, which also receives this fragment's string tag "Offer".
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

import com.calmeria.ispbooster.Adapter.ViewAdapterOffer;
import com.calmeria.ispbooster.Entities.ApiBindModels.Offer;
import com.calmeria.ispbooster.R;
import com.calmeria.ispbooster.ViewModel.DashboardOfferViewModel;

import java.util.ArrayList;
import java.util.List;

public class Offers extends Fragment {
    public View view;
    public DashboardOfferViewModel dashboardOfferViewModel;
    public Context context;
    public TextView backbutton;
    public ProgressBar progressBar;
    public ImageView noOffers, noInternet;

    public Offers() {
        // Required empty public constructor
    }
    /**
     * True only when there is a connected active network. The fragment must be attached, because
     * getContext() is used to reach the system service.
     */
    public boolean isConnected(){
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return (activeNetwork != null && activeNetwork.isConnected());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_offers, container, false);
        progressBar = view.findViewById(R.id.progressbar_offers);
        progressBar.setVisibility(View.VISIBLE);
        noOffers = view.findViewById(R.id.nooffers);
        noInternet = view.findViewById(R.id.nointernet);
        backbutton = view.findViewById(R.id.back);

        if(!isConnected()){
            alert();
        }
        else {
            // Observing with the view lifecycle owner stops updates once the view is destroyed.
            // Each non-empty emission builds a new adapter and sets it on the list.
            dashboardOfferViewModel = new ViewModelProvider(this).get(DashboardOfferViewModel.class);
            dashboardOfferViewModel.getOfferList().observe(getViewLifecycleOwner(), new Observer<List<Offer>>() {
                @Override
                public void onChanged(List<Offer> offerList) {
                    // Both branches hide the spinner; only the non-empty branch builds the list.
                    if (offerList.size() > 0) {
                        progressBar.setVisibility(View.GONE);
                        setRecyclerViewOffers(offerList);
                    } else {
                        progressBar.setVisibility(View.GONE);
                        noOffers.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    return view;
    }

    /**
     * Offline state. Unlike the details screen, no content layout is hidden here. The spinner
     * gives way to the no-internet image, and the back button defers to the activity's back
     * handling.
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
     * Builds a new Offer for each entry, field by field, through the twelve-argument constructor,
     * so the adapter holds its own objects rather than the ones the view model emitted. A null
     * list leaves the RecyclerView untouched.
     */
    public void setRecyclerViewOffers(List<Offer> offerList){
        List<Offer> modifiedOfferList = new ArrayList<>();
        if(offerList!=null){
            for(Offer offer : offerList){
                Offer offerCopy = new Offer(
                        offer.getOfferPercentage(),
                        offer.getStatus(),
                        offer.getDescription(),
                        offer.getTermsAndConditions(),
                        offer.getTitle(),
                        offer.getImageUrl(),
                        offer.getOfferPrice(),
                        offer.getStartFrom(),
                        offer.getOfferId(),
                        offer.getActualPrice(),
                        offer.getTags(),
                        offer.getEffectiveTo());
                modifiedOfferList.add(offerCopy);
            }

            RecyclerView recyclerView = view.findViewById(R.id.recyclerview_offers);
            // A GridLayoutManager with a span count of 1 lays the offers out as a single column.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
            recyclerView.setNestedScrollingEnabled(false);
            ViewAdapterOffer viewAdapter = new ViewAdapterOffer(getContext(), modifiedOfferList, this.toString());
            recyclerView.setAdapter(viewAdapter);
        }
    }
    @Override
    public String toString() {
        // Fixed tag that setRecyclerViewOffers hands to the adapter through this.toString(), so
        // changing it changes what the adapter receives.
        return "Offer";
    }
}
