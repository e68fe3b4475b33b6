/*
 * Retrofit service that posts a contact request, serialized as the request body, to
 * /api/contactRequest with api_key in the query, and reads back an Integer.
 */
package com.calmeria.ispbooster.API;

import com.calmeria.ispbooster.Entities.ApiBindModels.VmApiContactRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IAboutUsContact {
    @POST("/api/contactRequest")
    Call<Integer> AddcontactRequest(@Body VmApiContactRequest contactRequest, @Query("api_key")
            String api_key);
}
