/*
 * Loads product data once and places product orders over Retrofit. getProductList creates
 * productList on its first call and then starts the request whose callback fills it. A successful
 * reply posts its body, and a failure posts nothing. Orders report through one shared status live
 * data.
 */
package com.calmeria.ispbooster.ViewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.calmeria.ispbooster.App.AppConfig;
import com.calmeria.ispbooster.Entities.ApiBindModels.Product;
import com.calmeria.ispbooster.Entities.ApiBindModels.ProductOrder;
import com.calmeria.ispbooster.Service.DashboardProductService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashboardProductViewModel extends AndroidViewModel {
    public DashboardProductService dashboardProductService;
    /**
     * Holds the single Product object that GetProductList returns, not a collection.
     */
    public MutableLiveData<Product> productList;
    /**
     * Shared by all orders and created with the view model, so a null order still returns it,
     * holding the previous order's status.
     */
    public MutableLiveData<Integer> productOrderStatus = new MutableLiveData<Integer>();

    public DashboardProductViewModel(@NonNull Application application) {
        super(application);
        if (dashboardProductService == null) {
            dashboardProductService = new DashboardProductService();
        }


    }

    private void loadProducts() {

        dashboardProductService.getAPI().GetProductList(AppConfig.API_TOKEN).enqueue(new Callback<Product>() {
            @Override
            public void onResponse(Call<Product> call, Response<Product> response) {
                if (response.isSuccessful()) {
                    productList.setValue(response.body());
                }
            }

            // A failure leaves productList unset, and because the field now exists, getProductList
            // never reloads.
            @Override
            public void onFailure(Call<Product> call, Throwable t) {

            }
        });

    }

    /**
     * A null order sends nothing. Each reply overwrites the shared status, so with two orders in
     * flight observers keep only the reply that arrives last.
     */
    public LiveData<Integer> addProductOrder(ProductOrder order) {
        if (order != null) {
            dashboardProductService.getAPI().AddProductOrder(order, AppConfig.API_TOKEN).enqueue(new Callback<Integer>() {
                @Override
                public void onResponse(Call<Integer> call, Response<Integer> response) {
                    // Only status 200 passes the body. Any other reply, such as 204, posts 0, and
                    // so does a network failure.
                    if (response.isSuccessful() && response.code() == 200) {
                        productOrderStatus.setValue(response.body());
                    } else {
                        productOrderStatus.setValue(0);
                    }

                }

                @Override
                public void onFailure(Call<Integer> call, Throwable t) {
                    productOrderStatus.setValue(0);
                }
            });
        }
        return productOrderStatus;
    }

    public LiveData<Product> getProductList() {
        // Load only once; later calls reuse the existing live data
        if (productList == null) {
            productList = new MutableLiveData<>();
            // Runs after productList exists, because the response callback writes into that field.
            loadProducts();
        }
        return productList;
    }
}
