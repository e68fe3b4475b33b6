/*
 * Ties ApiService to IDashboardNewsFeed, so getAPI() returns a Retrofit client for it.
 */
package com.calmeria.ispbooster.Service;

import com.calmeria.ispbooster.API.IDashboardNewsFeed;

public class DashboardNewsFeedService extends ApiService<IDashboardNewsFeed> {
    public DashboardNewsFeedService() {
        super(IDashboardNewsFeed.class);
    }
}
