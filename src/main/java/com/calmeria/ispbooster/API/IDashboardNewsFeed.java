/*
 * Retrofit service that fetches news feed entries from /api/newsfeed, read as a list of Notice,
 * with api_key sent as a query parameter.
 */
package com.calmeria.ispbooster.API;

import com.calmeria.ispbooster.Entities.ApiBindModels.Notice;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IDashboardNewsFeed {
    /*                  NewsFeed API                 */
    @GET("/api/newsfeed")
    Call<List<Notice>> GetNewsFeedList(@Query("api_key")
                                       String api_key);
}
