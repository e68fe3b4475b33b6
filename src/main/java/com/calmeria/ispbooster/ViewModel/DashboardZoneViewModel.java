/*
 * Provides the coverage area list from the web API as observable lifecycle data, requesting it
 * only once per view model. The first getCoverageAreaList call creates the holder and enqueues an
 * asynchronous request, and later calls hand back the same holder. A successful response sets the
 * holder's value, while errors and network failures leave it unset.
 */
package com.calmeria.ispbooster.ViewModel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.calmeria.ispbooster.App.AppConfig;
import com.calmeria.ispbooster.Entities.ApiBindModels.CoverageArea;
import com.calmeria.ispbooster.Service.DashboardZoneService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashboardZoneViewModel extends AndroidViewModel {
    public MutableLiveData<List<CoverageArea>> coverageAreaList;
    public DashboardZoneService dashboardZoneService;


    public DashboardZoneViewModel(Application application) {
        super(application);
        if (dashboardZoneService==null)
            dashboardZoneService =new DashboardZoneService();
    }


    private void loadCoverageAreas() {
        dashboardZoneService.getAPI().GetCoverageAreaList(AppConfig.API_TOKEN).enqueue(new Callback<List<CoverageArea>>() {
            @Override
            public void onResponse(Call<List<CoverageArea>> call, Response<List<CoverageArea>> response) {
                // Only responses with a successful status reach the holder; the body is passed
                // through even if null.
                if (response.isSuccessful())
                    coverageAreaList.setValue(response.body());
            }

            @Override
            public void onFailure(Call<List<CoverageArea>> call, Throwable t) {

            }
        });
    }

    public LiveData<List<CoverageArea>> getCoverageAreaList(){
        // The holder is created before the request is enqueued, so it already exists when the
        // callback writes into it.
        if (coverageAreaList==null){
            coverageAreaList =new MutableLiveData<>();
            loadCoverageAreas();
        }
        return coverageAreaList;
    }

}
