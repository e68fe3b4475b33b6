/*
 * Ties ApiService to IDashboardPromotion; getAPI() builds a fresh Retrofit client for that
 * interface.
 */
package com.calmeria.ispbooster.Service;

import com.calmeria.ispbooster.API.IDashboardPromotion;

public class DashboardPromotionBannerService extends ApiService<IDashboardPromotion> {
    public DashboardPromotionBannerService() {
        super(IDashboardPromotion.class);
    }
}
