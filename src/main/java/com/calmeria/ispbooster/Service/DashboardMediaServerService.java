/*
 * Ties ApiService to IDashboardMediaServer; getAPI() builds a fresh Retrofit client for that
 * interface.
 */
package com.calmeria.ispbooster.Service;

import com.calmeria.ispbooster.API.IDashboardMediaServer;

public class DashboardMediaServerService extends ApiService<IDashboardMediaServer> {
    public DashboardMediaServerService() {
        super(IDashboardMediaServer.class);
    }
}
