/*
 * Loads media server groups, and the servers of one group, over Retrofit into two live data
 * fields. Each getter runs only on its first call, creating its field before starting the request
 * whose callback fills it. An unsuccessful reply or a failed call posts nothing.
 */
package com.calmeria.ispbooster.ViewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.calmeria.ispbooster.App.AppConfig;
import com.calmeria.ispbooster.Entities.ApiBindModels.MediaServerGroup;
import com.calmeria.ispbooster.Entities.ApiBindModels.MediaServerItem;
import com.calmeria.ispbooster.Service.DashboardMediaServerService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashboardMediaServerViewModel extends AndroidViewModel {
    public DashboardMediaServerService dashboardMediaServerService;
    public MutableLiveData<List<MediaServerGroup>> mediaServerGroup;
    public MutableLiveData<List<MediaServerItem>> mediaServerList;

    public DashboardMediaServerViewModel(@NonNull Application application) {
        super(application);
        if (dashboardMediaServerService == null) {
            dashboardMediaServerService = new DashboardMediaServerService();
        }
    }

    private void loadMediaServerGroup() {

        dashboardMediaServerService.getAPI().GetMediaServerGroup(AppConfig.API_TOKEN).enqueue(new Callback<List<MediaServerGroup>>() {
            @Override
            public void onResponse(Call<List<MediaServerGroup>> call, Response<List<MediaServerGroup>> response) {
                if (response.isSuccessful()) {
                    mediaServerGroup.setValue(response.body());
                }
            }

            // A failure leaves mediaServerGroup unset, and the getter never retries because the
            // field is no longer null.
            @Override
            public void onFailure(Call<List<MediaServerGroup>> call, Throwable t) {
            }
        });
    }

    /**
     * Posts the server list for groupId into mediaServerList. getMediaServerList calls it only
     * after creating that field.
     */
    private void loadMediaServerList(int groupId) {
        dashboardMediaServerService.getAPI().GetMediaServerList(groupId, AppConfig.API_TOKEN).enqueue(new Callback<List<MediaServerItem>>() {
            @Override
            public void onResponse(Call<List<MediaServerItem>> call, Response<List<MediaServerItem>> response) {
                // Retrofit delivers this on the main thread, as setValue needs.
                if (response.isSuccessful()) {
                    mediaServerList.setValue(response.body());
                }

            }

            @Override
            public void onFailure(Call<List<MediaServerItem>> call, Throwable t) {
            }
        });
    }

    public LiveData<List<MediaServerGroup>> getMediaServerGroup() {
        // Load only once; later calls reuse the existing live data
        if (mediaServerGroup == null) {
            mediaServerGroup = new MutableLiveData<>();
            loadMediaServerGroup();
        }
        return mediaServerGroup;
    }

    /**
     * Loads once, for the groupId of the first call. For example, getMediaServerList(3) followed
     * by getMediaServerList(5) returns one live data that holds group 3's servers.
     */
    public LiveData<List<MediaServerItem>> getMediaServerList(int groupId) {

        if (mediaServerList == null) {
            mediaServerList = new MutableLiveData<>();
            loadMediaServerList(groupId);
        }
        return mediaServerList;
    }
}
