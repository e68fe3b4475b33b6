/*
 * Retrofit service for the media section: one call lists the media groups, and the other lists the
 * items for an id placed in the path, so an id of 2 requests /api/mediaitems/2. Both calls send
 * api_key as a query parameter.
 */
package com.calmeria.ispbooster.API;

import com.calmeria.ispbooster.Entities.ApiBindModels.MediaServerGroup;
import com.calmeria.ispbooster.Entities.ApiBindModels.MediaServerItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IDashboardMediaServer {

    /*                  MediaServer API                 */
    @GET("/api/mediaitems/{id}")
    Call<List<MediaServerItem>> GetMediaServerList(@Path("id") int id, @Query("api_key")
            String api_key);

    @GET("/api/mediagroup")
    Call<List<MediaServerGroup>> GetMediaServerGroup(@Query("api_key")
                                                     String api_key);

}
