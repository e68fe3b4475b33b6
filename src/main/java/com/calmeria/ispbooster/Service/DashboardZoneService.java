/*
 * Ties ApiService to IDashboardCoverageArea, so getAPI() returns a Retrofit client for it.
 */
package com.calmeria.ispbooster.Service;

import com.calmeria.ispbooster.API.IDashboardCoverageArea;

public class DashboardZoneService extends ApiService<IDashboardCoverageArea> {
    public DashboardZoneService() {
        super(IDashboardCoverageArea.class);
    }
}
