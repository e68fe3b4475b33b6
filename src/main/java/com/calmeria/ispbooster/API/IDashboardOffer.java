/*
 * Retrofit service for offers: a GET lists them, and a POST to /api/addofferorder sends an
 * OfferOrder as the request body and reads back an Integer. Both calls carry api_key in the query.
 */
package com.calmeria.ispbooster.API;

import com.calmeria.ispbooster.Entities.ApiBindModels.Offer;
import com.calmeria.ispbooster.Entities.ApiBindModels.OfferOrder;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IDashboardOffer {

    /*                  Offer API                 */
    @GET("/api/offer")
    Call<List<Offer>> GetOffer(@Query("api_key")
                               String api_key);

    @POST("/api/addofferorder")
    Call<Integer> AddOfferOrder(@Body OfferOrder order, @Query("api_key")
            String api_key);
}
