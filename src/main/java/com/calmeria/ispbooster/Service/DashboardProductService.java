/*
 * Ties ApiService to IDashboardProducts, so getAPI() returns a Retrofit client for it.
 */
package com.calmeria.ispbooster.Service;

import com.calmeria.ispbooster.API.IDashboardProducts;

public class DashboardProductService extends ApiService<IDashboardProducts> {
    public DashboardProductService() {
        super(IDashboardProducts.class);
    }
}
