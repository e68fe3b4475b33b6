package com.calmeria.ispbooster.App;

import android.app.Application;
import android.content.Context;

import com.mikepenz.iconics.Iconics;

/**
 * The application. Keeps its context for AppConfig and the dialogs, which have none of their own.
 */
public class App extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // IconicsTextViews need the fonts registered before any of them is inflated.
        Iconics.init(this);
    }

    public static Context getContext() {
        return context;
    }
}
