/*
 * Reads offers and places offer orders over Retrofit. The offer list and the single offer use the
 * same endpoint: getOffer fetches every offer and keeps the one whose id matches. Both getters
 * load only on their first call, creating the field before the request whose callback fills it.
 * Each order gets its own status live data, which offerOrderStatus also references.
 */
package com.calmeria.ispbooster.ViewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.calmeria.ispbooster.App.AppConfig;
import com.calmeria.ispbooster.Entities.ApiBindModels.Offer;
import com.calmeria.ispbooster.Entities.ApiBindModels.OfferOrder;
import com.calmeria.ispbooster.Service.DashboardOfferService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashboardOfferViewModel extends AndroidViewModel {

    public DashboardOfferService dashboardOfferService;
    public MutableLiveData<List<Offer>> offerList;
    public MutableLiveData<Offer> anOffer;

    /**
     * Refers to the status of the latest non-null order, and stays null until the first order is
     * placed.
     */
    public MutableLiveData<Integer> offerOrderStatus;

    public DashboardOfferViewModel(@NonNull Application application) {
        super(application);
        if (dashboardOfferService == null) {
            dashboardOfferService = new DashboardOfferService();
        }
    }

    /**
     * Fetches the full offer list, not a single offer, and filters it on the client.
     */
    private void loadOffer(int offerId) {
        dashboardOfferService.getAPI().GetOffer(AppConfig.API_TOKEN).enqueue(new Callback<List<Offer>>() {
            @Override
            public void onResponse(Call<List<Offer>> call, Response<List<Offer>> response) {

                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().size() > 0) {
                        for (Offer item : response.body()) {
                            // getOfferId must hold text that parseInt reads as a decimal integer;
                            // a value such as "7a" throws NumberFormatException inside the
                            // callback. Every match posts, so the last duplicate wins, and with no
                            // match anOffer stays unset. For example, ids "2", "5", "5" with
                            // offerId 5 post twice and end on the third offer.
                            if (Integer.parseInt(item.getOfferId()) == offerId) {
                                anOffer.setValue(item);
                            }

                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<List<Offer>> call, Throwable t) {

            }
        });
    }

    private void loadOfferLists() {
        dashboardOfferService.getAPI().GetOffer(AppConfig.API_TOKEN).enqueue(new Callback<List<Offer>>() {
            @Override
            public void onResponse(Call<List<Offer>> call, Response<List<Offer>> response) {
                if (response.isSuccessful()) {
                    offerList.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<Offer>> call, Throwable t) {
            }
        });
    }


    /**
     * Each non-null order gets a new live data, which its own reply fills. A null order returns
     * the previous one, which is null if no order was ever placed.
     */
    public LiveData<Integer> addOfferOrder(OfferOrder order) {
        if (order != null) {
            // Captured locally so that each reply fills the live data of its own order, even after
            // a later order has pointed offerOrderStatus at a new object.
            final MutableLiveData<Integer> orderStatus = new MutableLiveData<>();
            offerOrderStatus = orderStatus;
            dashboardOfferService.getAPI().AddOfferOrder(order, AppConfig.API_TOKEN).enqueue(new Callback<Integer>() {
                @Override
                public void onResponse(Call<Integer> call, Response<Integer> response) {
                    // Only status 200 passes the body. Any other reply, such as 201 or 404, posts
                    // 0, and so does a network failure.
                    if (response.isSuccessful() && response.code() == 200) {
                        orderStatus.setValue(response.body());
                    } else {
                        orderStatus.setValue(0);
                    }

                }

                @Override
                public void onFailure(Call<Integer> call, Throwable t) {
                    orderStatus.setValue(0);
                }
            });
        }
        return offerOrderStatus;
    }

    public LiveData<List<Offer>> getOfferList() {
        // Load only once; later calls reuse the existing live data
        if (offerList == null) {
            offerList = new MutableLiveData<>();
            loadOfferLists();
        }
        return offerList;
    }

    public LiveData<Offer> getOffer(int offerId) {
        // Load only once; later calls reuse the existing live data
        if (anOffer == null) {
            anOffer = new MutableLiveData<>();
            // Only the first offerId is looked up; a later call with another id returns this same
            // live data.
            loadOffer(offerId);
        }
        return anOffer;
    }
}
