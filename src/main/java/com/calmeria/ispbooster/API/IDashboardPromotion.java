/*
 * Retrofit service that fetches the promotion banners from /api/promotion as a list of
 * PromotionBanner, sending the key as the api_key query parameter.
 */
package com.calmeria.ispbooster.API;

import com.calmeria.ispbooster.Entities.ApiBindModels.PromotionBanner;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IDashboardPromotion {

    /*                  Promotion Banner API                 */
    @GET("/api/promotion")
    Call<List<PromotionBanner>> GetPromotionList(@Query("api_key")
                                                 String api_key);

}
