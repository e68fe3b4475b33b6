/*
 * Sends contact requests through Retrofit and reports each outcome as an integer status in one
 * shared live data. Every call returns that same object, so a new observer first receives whatever
 * status the previous request left there.
 */
package com.calmeria.ispbooster.ViewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.calmeria.ispbooster.App.AppConfig;
import com.calmeria.ispbooster.Entities.ApiBindModels.VmApiContactRequest;
import com.calmeria.ispbooster.Service.DashboardContactService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashboardContactUsViewModel extends AndroidViewModel {
    public DashboardContactService dashboardContactService;
    /**
     * Created together with the view model, so addContactUsRequest can return it even before any
     * request has been sent.
     */
    public MutableLiveData<Integer> contactRequestStatus = new MutableLiveData<Integer>();

    public DashboardContactUsViewModel(@NonNull Application application) {
        super(application);

        if (dashboardContactService == null) {
            dashboardContactService = new DashboardContactService();
        }
    }

    /**
     * A null request sends nothing and only returns the shared live data. A network failure posts
     * 0; an unsuccessful reply posts no status.
     */
    public LiveData<Integer> addContactUsRequest(VmApiContactRequest contactRequest) {
        if (contactRequest != null) {
            // Requests are neither queued nor merged. Two quick calls send two requests, and
            // whichever reply arrives last sets the status.
            dashboardContactService.getAPI().AddcontactRequest(contactRequest, AppConfig.API_TOKEN).enqueue(new Callback<Integer>() {
                @Override
                public void onResponse(Call<Integer> call, Response<Integer> response) {
                    if (response.isSuccessful()) {
                        // Any successful code passes the body through as is, unlike the order view
                        // models, which demand exactly 200.
                        contactRequestStatus.setValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<Integer> call, Throwable t) {
                    contactRequestStatus.setValue(0);
                }
            });
        }
        return contactRequestStatus;
    }
}
