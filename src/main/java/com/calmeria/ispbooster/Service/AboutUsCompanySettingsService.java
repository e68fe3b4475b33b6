/*
 * Ties ApiService to IAboutUsCompanySettings; getAPI() builds a fresh Retrofit client for that
 * interface.
 */
package com.calmeria.ispbooster.Service;

import com.calmeria.ispbooster.API.IAboutUsCompanySettings;

public class AboutUsCompanySettingsService extends ApiService<IAboutUsCompanySettings> {
    public AboutUsCompanySettingsService() {
        super(IAboutUsCompanySettings.class);
    }
}
