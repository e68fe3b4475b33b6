/*
 * Ties ApiService to IAboutUsFeedback, so getAPI() returns a Retrofit client for it.
 */
package com.calmeria.ispbooster.Service;

import com.calmeria.ispbooster.API.IAboutUsFeedback;

public class AboutUsFeedbackService extends ApiService<IAboutUsFeedback> {
    public AboutUsFeedbackService() {
        super(IAboutUsFeedback.class);
    }
}
