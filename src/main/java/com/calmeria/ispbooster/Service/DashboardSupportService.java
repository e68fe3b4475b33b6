/*
 * Ties ApiService to IDashboardSupport, so getAPI() returns a Retrofit client for it.
 */
package com.calmeria.ispbooster.Service;

import com.calmeria.ispbooster.API.IDashboardSupport;

public class DashboardSupportService extends ApiService<IDashboardSupport> {
    public DashboardSupportService() {
        super(IDashboardSupport.class);
    }
}
