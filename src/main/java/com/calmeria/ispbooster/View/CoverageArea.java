/*
 * Shows an ISP's coverage zones and sub-zones on a Google map and lets the user narrow them with
 * two spinners. When connected, onCreateView observes the view model's coverage list once data
 * arrives: it marks every sub-zone, fills the zone spinner and leaves the sub-zone spinner with
 * only its placeholder. Picking a zone reads the list again, marks that zone's sub-zones and
 * rebuilds the sub-zone spinner; picking a sub-zone zooms to it. The latitude, longitude and
 * selectedSubZone fields carry each point into onMapReady, so they must be set before it is
 * called, and nothing is drawn while mGoogleMap is still null.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import androidx.lifecycle.Observer;
import com.google.android.gms.maps.CameraUpdateFactory;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.MarkerOptions;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.calmeria.ispbooster.Adapter.CoverageAreaAdapters.ICoverageAreaCallback;
import com.calmeria.ispbooster.Entities.ApiBindModels.VmSubZone;
import com.calmeria.ispbooster.R;
import com.calmeria.ispbooster.ViewModel.DashboardZoneViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own map-ready callback and as the coverage-area callback, so SetMapMarker can be
 * called from outside as well as from the sub-zone listener.
 */
public class CoverageArea extends Fragment implements OnMapReadyCallback, ICoverageAreaCallback {
    public TextView backbutton, area, subArea;
    public DashboardZoneViewModel dashboardZoneViewModel;
    public MapView mMapView;
    
    /**
     * Holds the last spinner selection for both listeners; the observers registered in those
     * listeners read it again when they run.
     */
    public Object value;
    public String selectedZone, selectedSubZone;
    public double latitude, longitude;
    public GoogleMap mGoogleMap;
    public Spinner zoneSpinner, subZoneSpinner;
    public ImageView noInternet;
    public ProgressBar progressBar;
    public LinearLayout maplayout, areaLayout, subAreaLayout;
    public CardView noCoverage;
    public View view;
    /**
     * True only while a real sub-zone, not the placeholder, is chosen in the sub-zone spinner.
     */
    public boolean subZoneSelected = false;

    /**
     * Places a marker at the current latitude, longitude and selectedSubZone fields at zoom 14.
     * Internal callers pass mGoogleMap, so before the map is ready the call stores null and draws
     * nothing; when the real map later arrives, only the last stored point is marked.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        if (mGoogleMap != null) {
            LatLng latLng = new LatLng(latitude, longitude);
            CameraPosition cameraPosition = new CameraPosition(latLng, 14.0f, 0, 0);
            mGoogleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(new LatLng(latitude, longitude));
            markerOptions.title(selectedSubZone);
            mGoogleMap.addMarker(markerOptions);
            mGoogleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        }
    }

    /**
     * Unlike onMapReady, takes its point as arguments and zooms to 17, closer than the zoom-14
     * overview, so a chosen sub-zone is shown in detail.
     */
    @Override
    public void SetMapMarker(String title, double latitude, double longitude) {//dynamic zone set map marker
        LatLng latLng = new LatLng(latitude, longitude);
        CameraPosition cameraPosition = new CameraPosition(latLng, 17.0f, 0, 0);
        // Without a map yet there is nothing to draw on.
        if (mGoogleMap != null) {
            mGoogleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(new LatLng(latitude, longitude));
            markerOptions.title(title);
            mGoogleMap.addMarker(markerOptions);
        }
    }

    /**
     * Rebuilds the sub-zone spinner from the given names; index 0 is expected to be the "Choose
     * Sub Area" placeholder.
     */
    private void setupSubZoneSpinner(String[] subZoneLst) {
        ArrayAdapter<String> subZoneArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, subZoneLst);
        subZoneArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        subZoneSpinner.setAdapter(subZoneArrayAdapter);
        subZoneSpinner.setSelection(0, false);
        subZoneSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                value = parent.getItemAtPosition(position);
                // Clears the selection first so that choosing the placeholder leaves no stale
                // sub-zone behind.
                subZoneSelected = false;
                selectedSubZone = null;
                if (value != null) {
                    value = value.toString();
                    if (!value.equals("Choose Sub Area")) {
                        subZoneSelected = true;
                        selectedSubZone = value.toString();
                        // Subscribes a one-shot observer that searches every zone for the sub-zone
                        // whose name matches the selection and zooms to it with SetMapMarker. If
                        // two zones hold the same sub-zone name, each match gets a marker and the
                        // camera ends on the last one.
                        dashboardZoneViewModel.getCoverageAreaList().observe(getViewLifecycleOwner(), new Observer<List<com.calmeria.ispbooster.Entities.ApiBindModels.CoverageArea>>() {
                            @Override
                            public void onChanged(List<com.calmeria.ispbooster.Entities.ApiBindModels.CoverageArea> coverageAreas) {
                                for(com.calmeria.ispbooster.Entities.ApiBindModels.CoverageArea item : coverageAreas) {
                                    for(VmSubZone subZone : item.getVmSubZone()) {
                                        if(subZone.getSubZoneName().equals(value.toString())){
                                            Toast.makeText(getActivity(), subZoneLst[position],
                                                    Toast.LENGTH_SHORT).show();
                                            selectedSubZone = subZone.getSubZoneName();
                                            latitude = subZone.getLatitude();
                                            longitude = subZone.getLongitude();
                                            SetMapMarker(selectedSubZone,latitude,longitude);
                                        }
                                    }
                                }
                                // Removing the observer inside onChanged makes each selection look
                                // up the list only once instead of reacting to later list updates.
                                dashboardZoneViewModel.getCoverageAreaList().removeObserver(this);
                            }
                        });
                        ((TextView) parent.getChildAt(0)).setTextColor(getResources().getColor(R.color.black));
                    } else {
                        value = null;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Fills the zone spinner, whose index 0 is the "Choose Area" placeholder, and wires selection
     * to rebuild the sub-zone spinner.
     */
    private void setupZoneSpinner(String[] zoneLst) {
        ArrayAdapter<String> zoneArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, zoneLst);
        zoneArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        zoneSpinner.setAdapter(zoneArrayAdapter);
        zoneSpinner.setSelection(0, false);
        zoneSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                value = parent.getItemAtPosition(position);
                if (value != null) {
                    value = value.toString();
                    selectedZone = null;
                    if (!value.equals("Choose Area")) {
                        selectedZone = value.toString();
                        // Example: with zones ["Choose Area", "North", "South"], choosing "South"
                        // finds the item named "South"; if it holds sub-zones A and B, both get
                        // markers, the camera ends on B and the sub-zone spinner becomes ["Choose
                        // Sub Area", "A", "B"].
                        dashboardZoneViewModel.getCoverageAreaList().observe(getViewLifecycleOwner(), new Observer<List<com.calmeria.ispbooster.Entities.ApiBindModels.CoverageArea>>() {
                            @Override
                            public void onChanged(List<com.calmeria.ispbooster.Entities.ApiBindModels.CoverageArea> coverageAreas) {
                                // The sub-zone spinner stays disabled unless a matching zone is
                                // found and its list is rebuilt.
                                subZoneSpinner.setEnabled(false);
                                    if (coverageAreas.size() > 0){
                                        for(com.calmeria.ispbooster.Entities.ApiBindModels.CoverageArea item : coverageAreas) {
                                            if(item.getZoneName().equals(value.toString())){
                                                List<String> subZoneLst = new ArrayList<String>();
                                                subZoneLst.add("Choose Sub Area");
                                                for(VmSubZone subZone : item.getVmSubZone()) {
                                                    // Each sub-zone's values are written to the shared
                                                    // fields before onMapReady, which reads them instead
                                                    // of taking arguments.
                                                    selectedSubZone = subZone.getSubZoneName();
                                                    latitude = subZone.getLatitude();
                                                    longitude = subZone.getLongitude();
                                                    subZoneLst.add(subZone.getSubZoneName());
                                                    onMapReady(mGoogleMap);
                                                }
                                                setupSubZoneSpinner(subZoneLst.toArray(new String[subZoneLst.size()]));
                                                subZoneSpinner.setEnabled(true);
                                            }
                                        }
                                    }
                                    // Like the sub-zone observer, this one detaches after its
                                    // first delivery.
                                    dashboardZoneViewModel.getCoverageAreaList().removeObserver(this);
                                }
                        });
                    }else{
                        // Choosing the zone placeholder disables the sub-zone spinner;
                        // selectedZone has already been reset to null above.
                        if (value.equals("Choose Area")){
                            subZoneSpinner.setEnabled(false);
                        }else{
                            value = null;
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Binds the views and either shows the offline state or starts observing the coverage list;
     * the view model is created only when a network is available.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_coverage_area, container, false);
        progressBar = view.findViewById(R.id.progressbar);
        progressBar.setVisibility(View.VISIBLE);
        noInternet = view.findViewById(R.id.nointernet);
        backbutton = view.findViewById(R.id.back);
        maplayout = view.findViewById(R.id.mapsLayout);
        area = view.findViewById(R.id.areatext);
        subArea = view.findViewById(R.id.areasubtext);
        areaLayout = view.findViewById(R.id.arealayout);
        subAreaLayout = view.findViewById(R.id.sublayout);
        zoneSpinner = view.findViewById(R.id.zoneSpinner);
        subZoneSpinner = view.findViewById(R.id.subZoneSpinner);

        // Offline, the view model is never created and the spinners never get adapters, so the
        // selection listeners cannot fire.
        if (!isConnected()) {
            alert();
        } else {
            dashboardZoneViewModel = new ViewModelProvider(this).get(DashboardZoneViewModel.class);
            // This observer stays attached for the view's lifetime, so every new non-empty list
            // marks all sub-zones again and resets both spinners to their placeholders.
            dashboardZoneViewModel.getCoverageAreaList().observe(getViewLifecycleOwner(), new Observer<List<com.calmeria.ispbooster.Entities.ApiBindModels.CoverageArea>>() {
                @Override
                public void onChanged(List<com.calmeria.ispbooster.Entities.ApiBindModels.CoverageArea> coverageAreas) {
                    subZoneSpinner.setEnabled(false);
                    if (coverageAreas.size() > 0) {
                        progressBar.setVisibility(View.GONE);
                        // Marks all sub-zones before any zone is picked; this draws only if the
                        // map became ready before the data arrived.
                        setgooglemap(coverageAreas);
                        List<String> zoneLst = new ArrayList<String>();
                        zoneLst.add("Choose Area");
                        List<String> subZoneLst = new ArrayList<String>();
                        subZoneLst.add("Choose Sub Area");
                        for (com.calmeria.ispbooster.Entities.ApiBindModels.CoverageArea item : coverageAreas) {
                            zoneLst.add(item.getZoneName());
                        }
                        setupZoneSpinner(zoneLst.toArray(new String[zoneLst.size()]));
                        // The sub-zone spinner starts with just its placeholder and stays disabled
                        // until a zone is chosen.
                        setupSubZoneSpinner(subZoneLst.toArray(new String[subZoneLst.size()]));
                    } else {
                        // The no-coverage card is looked up only here, so noCoverage stays null
                        // whenever areas exist.
                        noCoverage = view.findViewById(R.id.nocoverage);
                        noCoverage.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                    }
                }
            });
        }

        return view;
    }

    /**
     * The MapView must receive lifecycle calls to render, so onCreate and onResume are forwarded
     * here before requesting the map; passing null restores no saved map state.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mMapView = view.findViewById(R.id.google_map_id);
        if(mMapView !=null){
            mMapView.onCreate(null);
            mMapView.onResume();
            // The map arrives later through onMapReady, which stores it for the marker methods.
            mMapView.getMapAsync(this);
        }
    }

    /**
     * Walks every zone and sub-zone, copying each point into the shared fields and calling
     * onMapReady, so each sub-zone gets a marker at zoom 14 and the camera ends on the last one.
     * Zones without sub-zones are skipped.
     */
    public void setgooglemap(List<com.calmeria.ispbooster.Entities.ApiBindModels.CoverageArea> coverageAreas) {
        for (com.calmeria.ispbooster.Entities.ApiBindModels.CoverageArea item : coverageAreas) {
            if(item.getVmSubZone().length > 0){
                for(VmSubZone subZone : item.getVmSubZone()){
                    selectedSubZone = subZone.getSubZoneName();
                    latitude = subZone.getLatitude();
                    longitude = subZone.getLongitude();
                    onMapReady(mGoogleMap);
                }
            }
        }
    }

    /**
     * Switches the screen to its offline state: the no-internet image and back button show, the
     * map and selectors are hidden, and the progress bar stops.
     */
    public void alert() {
        noInternet.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        backbutton.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the hidden views' space in the layout.
        maplayout.setVisibility(View.INVISIBLE);
        area.setVisibility(View.INVISIBLE);
        subArea.setVisibility(View.INVISIBLE);
        areaLayout.setVisibility(View.INVISIBLE);
        subAreaLayout.setVisibility(View.INVISIBLE);
        backbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes this screen through the hosting activity's back handling.
                getActivity().onBackPressed();
            }
        });
    }

    /**
     * Reports whether an active network exists and is connected; with no active network
     * getActiveNetworkInfo returns null, which counts as offline.
     */
    public boolean isConnected() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
