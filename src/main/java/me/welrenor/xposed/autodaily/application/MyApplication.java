/*
 * Keeps the running Application in a static field set in onCreate, so getContext returns null
 * before that.
 */
package me.welrenor.xposed.autodaily.application;

import android.app.Application;
import android.content.Context;

public class MyApplication extends Application {
    private static MyApplication context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }
}
