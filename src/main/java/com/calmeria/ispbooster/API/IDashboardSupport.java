/*
 * Retrofit service that fetches support entries from /api/support, sending the key in the api_key
 * query parameter.
 */
package com.calmeria.ispbooster.API;

import com.calmeria.ispbooster.Entities.ApiBindModels.Support;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IDashboardSupport {

    @GET("/api/support")
    Call<List<Support>> GetSupportList(@Query("api_key")
                                       String api_key);

}
