/*
 * Ties ApiService to IDashboardOffer; getAPI() returns a Retrofit client for it.
 */
package com.calmeria.ispbooster.Service;

import com.calmeria.ispbooster.API.IDashboardOffer;

public class DashboardOfferService extends ApiService<IDashboardOffer> {
    public DashboardOfferService() {
        super(IDashboardOffer.class);
    }
}
