/*
 * Retrofit service that loads the coverage areas from the /api/zone endpoint as a list of
 * CoverageArea, with the key passed as api_key.
 */
package com.calmeria.ispbooster.API;

import com.calmeria.ispbooster.Entities.ApiBindModels.CoverageArea;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IDashboardCoverageArea {
    /*                  Coveragearea API                 */
    @GET("/api/zone")
    Call<List<CoverageArea>> GetCoverageAreaList(@Query("api_key")
                                                 String api_key);
}
