/*
 * Ties ApiService to IAboutUsContact, so getAPI() returns a Retrofit client for it.
 */
package com.calmeria.ispbooster.Service;

import com.calmeria.ispbooster.API.IAboutUsContact;

public class DashboardContactService extends ApiService<IAboutUsContact> {
    public DashboardContactService() {
        super(IAboutUsContact.class);
    }
}
