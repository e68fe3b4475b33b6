/*
 * Fetches the support contact list from the web API once and exposes it as observable lifecycle
 * data. getSupportList lazily creates the holder and starts one asynchronous request, and later
 * calls reuse both. On success the response body becomes the holder's value; on failure nothing is
 * posted, so observers see no value.
 */
package com.calmeria.ispbooster.ViewModel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.calmeria.ispbooster.App.AppConfig;
import com.calmeria.ispbooster.Entities.ApiBindModels.Support;
import com.calmeria.ispbooster.Service.DashboardSupportService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashboardSupportViewModel extends AndroidViewModel {
    public DashboardSupportService dashboardSupportService;
    public MutableLiveData<List<Support>> supportList;
    public DashboardSupportViewModel(Application application) {
        super(application);
        if (dashboardSupportService==null)
            dashboardSupportService =new DashboardSupportService();
    }

    private void loadSupportLists() {
        dashboardSupportService.getAPI().GetSupportList(AppConfig.API_TOKEN).enqueue(new Callback<List<Support>>() {
            @Override
            public void onResponse(Call<List<Support>> call, Response<List<Support>> response) {
                // Unsuccessful statuses fall through silently, leaving supportList without a
                // value.
                if (response.isSuccessful())
                    supportList.setValue(response.body());
            }

            @Override
            public void onFailure(Call<List<Support>> call, Throwable t) {
            }
        });
    }

    public LiveData<List<Support>> getSupportList() {
        // A null holder marks the first call, which is the only call that triggers a request.
        if (supportList==null){
            supportList=new MutableLiveData<>();
            loadSupportLists();
        }
        return supportList;
    }
}
