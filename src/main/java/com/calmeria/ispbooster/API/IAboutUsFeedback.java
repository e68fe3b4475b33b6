/*
 * Retrofit service that fetches the list of feedback entries from /api/feedback, sending the key
 * as the api_key query parameter.
 */
package com.calmeria.ispbooster.API;

import com.calmeria.ispbooster.Entities.ApiBindModels.Feedback;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IAboutUsFeedback {

    @GET("/api/feedback")
    Call<List<Feedback>> GetFeedbackList(@Query("api_key")
                                         String api_key);


}
