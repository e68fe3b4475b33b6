/*
 * Loads the promotion banner list from the web API at most once per view model and exposes it as
 * observable lifecycle data. The first call to getPromotionList creates the holder and starts an
 * asynchronous request, and later calls return that same holder without a new request. The
 * callback fills the holder only on a successful response, so a failure leaves it without a value.
 */
package com.calmeria.ispbooster.ViewModel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.calmeria.ispbooster.App.AppConfig;
import com.calmeria.ispbooster.Entities.ApiBindModels.PromotionBanner;
import com.calmeria.ispbooster.Service.DashboardPromotionBannerService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashboardPromotionBannerViewModel extends AndroidViewModel {
    public DashboardPromotionBannerService dashboardPromotionBannerService;
    public MutableLiveData<List<PromotionBanner>> promotionList;


    public DashboardPromotionBannerViewModel(Application application) {
        super(application);
        if (dashboardPromotionBannerService==null)
            dashboardPromotionBannerService =new DashboardPromotionBannerService();
    }


    private void loadPromotionLists() {
        dashboardPromotionBannerService.getAPI().GetPromotionList(AppConfig.API_TOKEN).enqueue(new Callback<List<PromotionBanner>>() {
            @Override
            public void onResponse(Call<List<PromotionBanner>> call, Response<List<PromotionBanner>> response) {
                // Only a successful HTTP status publishes the body, which may itself be null;
                // error responses are ignored.
                if (response.isSuccessful())
                    promotionList.setValue(response.body());
            }

            @Override
            public void onFailure(Call<List<PromotionBanner>> call, Throwable t) {

            }
        });
    }

    public LiveData<List<PromotionBanner>> getPromotionList(){
        // The holder is created before loading starts because the callback writes into this field.
        if (promotionList==null){
            promotionList =new MutableLiveData<>();
            loadPromotionLists();
        }
        return promotionList;
    }

}
