/*
 * Retrofit service that reads one CompanySettings object, not a list, from /api/CompanySettings,
 * with the key sent as the api_key query parameter.
 */
package com.calmeria.ispbooster.API;

import com.calmeria.ispbooster.Entities.ApiBindModels.CompanySettings;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IAboutUsCompanySettings {

    @GET("/api/CompanySettings")
    Call<CompanySettings> GetCompanySettingstList(@Query("api_key")
                                                  String api_key);


}
