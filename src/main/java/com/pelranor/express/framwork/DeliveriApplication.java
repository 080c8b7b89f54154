package com.pelranor.express.framwork;

import android.app.Application;
import android.content.Context;

/**
 * The app's Application; keeps the application context for code without one.
 */
public class DeliveriApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
