/*
 * Loads the API base URL and token from string resources when the class first loads, so App's
 * context must exist before first access.
 */
package com.calmeria.ispbooster.App;

import com.calmeria.ispbooster.R;

public class AppConfig {
    public static String API_BASE_URL = App.getContext().getResources().getString(R.string.API_BASE_URL);
    public static String API_TOKEN = App.getContext().getResources().getString(R.string.API_TOKEN);
}
