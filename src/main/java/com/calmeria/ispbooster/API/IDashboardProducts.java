/*
 * Retrofit service for products: two GETs hit the same /api/product endpoint, the second adding a
 * page parameter. A POST sends a ProductOrder and reads back an Integer.
 */
package com.calmeria.ispbooster.API;

import com.calmeria.ispbooster.Entities.ApiBindModels.Product;
import com.calmeria.ispbooster.Entities.ApiBindModels.ProductOrder;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IDashboardProducts {
    @GET("/api/product")
    Call<Product> GetProductList(@Query("api_key")
                                 String api_key);

    /**
     * Same endpoint as above, with page added after api_key as a query parameter, so page "2" ends
     * the URL with &page=2.
     */
    @GET("/api/product")
    Call<Product> GetProductListWithPaging(@Query("api_key")
                                           String api_key, @Query("page")
                                           String page);

    @POST("/api/addproductorder")
    Call<Integer> AddProductOrder(@Body ProductOrder order, @Query("api_key")
            String api_key);
}
