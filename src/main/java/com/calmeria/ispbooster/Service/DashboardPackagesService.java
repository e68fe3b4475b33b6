/*
 * Ties ApiService to IDashboardPackages, so getAPI() returns a Retrofit client for it.
 */
package com.calmeria.ispbooster.Service;

import com.calmeria.ispbooster.API.IDashboardPackages;

public class DashboardPackagesService extends ApiService<IDashboardPackages> {
    public DashboardPackagesService() {
        super(IDashboardPackages.class);
    }
}
