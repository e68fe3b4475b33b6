/*
 * Retrofit service that fetches the achievement list with a GET to /api/achivement, sending the
 * caller's key as the api_key query parameter.
 */
package com.calmeria.ispbooster.API;

import com.calmeria.ispbooster.Entities.ApiBindModels.Achievement;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IAboutUsAchievement {

    @GET("/api/achivement")
    Call<List<Achievement>> GetAchievementList(@Query("api_key")
                                               String api_key);


}
