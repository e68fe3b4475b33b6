/*
 * Ties ApiService to IAboutUsAchievement, so getAPI() returns a Retrofit client for it.
 */
package com.calmeria.ispbooster.Service;

import com.calmeria.ispbooster.API.IAboutUsAchievement;

public class AboutUsAchievementService extends ApiService<IAboutUsAchievement> {
    public AboutUsAchievementService() {
        super(IAboutUsAchievement.class);
    }
}
