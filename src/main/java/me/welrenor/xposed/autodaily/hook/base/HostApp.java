package me.welrenor.xposed.autodaily.hook.base;

import android.content.Context;

public class HostApp {

    // The application of the process this code runs in: the host app when the module is loaded into one
    public static Context getContext() {
        try {
            // ActivityThread is hidden API, so it is reached by reflection; this gives null before
            // the process has an application.
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
