/*
 * Retrofit service for internet packages: it lists package groups, lists the packages for one id,
 * and posts a PackageOrder, reading back an Integer. Every call sends api_key in the query.
 */
package com.calmeria.ispbooster.API;

import com.calmeria.ispbooster.Entities.ApiBindModels.PackageGroup;
import com.calmeria.ispbooster.Entities.ApiBindModels.PackageOrder;
import com.calmeria.ispbooster.Entities.ApiBindModels.Packages;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IDashboardPackages {

    /**
     * The id fills the {id} path segment, so an id of 3 requests /api/package/3.
     */
    @GET("/api/package/{id}")
    Call<List<Packages>> GetPackageList(@Path("id") int id, @Query("api_key")
            String api_key);

    @GET("/api/packagegroup")
    Call<List<PackageGroup>> GetPackageGroup(@Query("api_key")
                                             String api_key);

    @POST("/api/addpackageorder")
    Call<Integer> AddPackageOrder(@Body PackageOrder order, @Query("api_key")
            String api_key);
}
