package com.smart.oem.basemodule.base;

import android.app.Application;

/**
 * The application base: the one instance is reachable from anywhere as a Context.
 */
public class BaseApplication extends Application {
    private static BaseApplication sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }

    public static BaseApplication getApplication() {
        return sInstance;
    }
}
