package com.calmeria.ispbooster.Service;

import com.calmeria.ispbooster.App.AppConfig;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit interface T of package API on AppConfig.API_BASE_URL, with the Gson
 * converter. Each service of this package names its interface.
 */
public class ApiService<T> {
    private final Class<T> api;

    public ApiService(Class<T> api) {
        this.api = api;
    }

    public T getAPI() {
        return new Retrofit.Builder()
                .baseUrl(AppConfig.API_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(api);
    }
}
