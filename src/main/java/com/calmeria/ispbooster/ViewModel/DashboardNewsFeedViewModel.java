/*
 * Fetches the news feed notices over Retrofit and exposes them as live data. getNewsFeedList
 * creates the field and starts the request on its first call. Later calls return that same object,
 * and the callback posts the body into it only on a successful reply.
 */
package com.calmeria.ispbooster.ViewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.calmeria.ispbooster.App.AppConfig;
import com.calmeria.ispbooster.Entities.ApiBindModels.Notice;
import com.calmeria.ispbooster.Service.DashboardNewsFeedService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashboardNewsFeedViewModel extends AndroidViewModel {
    public DashboardNewsFeedService dashboardNewsFeedService;
    public MutableLiveData<List<Notice>> newsFeedList;

    /**
     * Creates the service whose getAPI result loadNewsFeedList calls.
     */
    public DashboardNewsFeedViewModel(@NonNull Application application) {
        super(application);
        if (dashboardNewsFeedService == null) {
            dashboardNewsFeedService = new DashboardNewsFeedService();
        }
    }

    private void loadNewsFeedList() {
        dashboardNewsFeedService.getAPI().GetNewsFeedList(AppConfig.API_TOKEN).enqueue(new Callback<List<Notice>>() {
            @Override
            public void onResponse(Call<List<Notice>> call, Response<List<Notice>> response) {
                // A successful reply may still carry a null body, which observers receive as a
                // null list.
                if (response.isSuccessful()) {
                    newsFeedList.setValue(response.body());
                }
            }

            // A failure leaves newsFeedList unset, so observers get no callback, and because the
            // field now exists nothing retries.
            @Override
            public void onFailure(Call<List<Notice>> call, Throwable t) {
            }
        });
    }

    public LiveData<List<Notice>> getNewsFeedList() {
        // Load only once; later calls reuse the existing live data
        if (newsFeedList == null) {
            // Created before loadNewsFeedList, because its callback writes into this field.
            newsFeedList = new MutableLiveData<>();
            loadNewsFeedList();
        }
        return newsFeedList;
    }
}
