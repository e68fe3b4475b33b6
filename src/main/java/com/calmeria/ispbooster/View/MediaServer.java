/*
 * Shows a two-column grid of media items for a single id, fetched through
 * DashboardMediaServerViewModel. onCreateView shows a progress bar, restores the id, and only when
 * a network is connected observes the view model's list for that id. A non-empty list is converted
 * to entity items and handed to ViewAdapterMediaServer; an empty list hides the progress bar and
 * shows the no-media image instead.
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Observer;

import com.calmeria.ispbooster.Adapter.ViewAdapterMediaServer;
import com.calmeria.ispbooster.Entities.ApiBindModels.MediaServerItem;
import com.calmeria.ispbooster.R;
import com.calmeria.ispbooster.ViewModel.DashboardMediaServerViewModel;

import java.util.ArrayList;
import java.util.List;

public class MediaServer extends Fragment {

    public View view;
    /**
     * Must be set through setMediaId before onCreateView, because the request is made there. It
     * stays 0 if never set, and is kept in the saved state when the fragment is recreated.
     */
    public int mediaId;
    public DashboardMediaServerViewModel dashboardMediaServerViewModel;
    public ProgressBar progressBar;
    public  ImageView noMedia;

    public MediaServer() {
        // Required empty public constructor
    }
    /**
     * Checks the active network from ConnectivityManager, and having none counts as offline; the
     * fragment must be attached because getContext is used directly.
     */
    public boolean isConnected(){
        ConnectivityManager connectivityManager = (ConnectivityManager)getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo!=null && networkInfo.isConnected()){
            return true;
        }else{
            return false;
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_media_server, container, false);
        progressBar = view.findViewById(R.id.progressbar);
        progressBar.setVisibility(View.VISIBLE);
        noMedia = view.findViewById(R.id.nomedia);
        // On recreation the saved id replaces whatever the field holds, while on a first creation
        // the value from setMediaId is kept.
        if (savedInstanceState != null) {
            mediaId = savedInstanceState.getInt("mediaId");
        }

        // When offline no request is made, so the progress bar stays visible and neither the grid
        // nor the no-media image appears.
        if (isConnected()){
            dashboardMediaServerViewModel = new ViewModelProvider(this).get(DashboardMediaServerViewModel.class);
            // Observing with the view lifecycle owner removes the observer when the view is
            // destroyed, so a late result cannot touch the views of an old layout.
            dashboardMediaServerViewModel.getMediaServerList(mediaId).observe(getViewLifecycleOwner(), new Observer<List<MediaServerItem>>() {
                @Override
                public void onChanged(List<MediaServerItem> mediaServerItems) {
                    if (mediaServerItems.size() > 0){
                        progressBar.setVisibility(View.GONE);
                        setRecyclerView(mediaServerItems);
                        noMedia.setVisibility(View.INVISIBLE);
                    }else {
                        noMedia.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                    }

                }

            });

        }

        return view;
    }

    public void setRecyclerView(List<MediaServerItem> mediaServerItems){
        // Converts the API models into the entity type the adapter takes; the header id string is
        // parsed to an int, so a non-numeric value throws NumberFormatException, and a null list
        // gives an empty adapter.
        List<com.calmeria.ispbooster.Entities.MediaServerItem> itemList = new ArrayList<com.calmeria.ispbooster.Entities.MediaServerItem>();
        if (mediaServerItems!=null){
            for (MediaServerItem item: mediaServerItems){
                itemList.add(new com.calmeria.ispbooster.Entities.MediaServerItem(
                        item.getMediaItemName(),
                        item.getMediaItemImageUrl(),
                        item.getMediaItemLink(),
                        Integer.parseInt(item.getMediaItemHeaderId())
                ));
            }
        }

        RecyclerView recyclerView = view.findViewById(R.id.recyclerview_id);
        // Two columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),2));
        recyclerView.setAdapter(new ViewAdapterMediaServer(getContext(),itemList,getActivity()));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the key "mediaId", the same key onCreateView reads back.
        outState.putInt("mediaId", mediaId);
    }

    public void setMediaId(int mediaId) {
        this.mediaId = mediaId;
    }
}
