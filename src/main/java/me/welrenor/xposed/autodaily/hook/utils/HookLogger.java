/*
 * Writes messages to the Android log at info level under one fixed tag.
 */
package me.welrenor.xposed.autodaily.hook.utils;

import android.util.Log;

public class HookLogger {
    private static final String TAG = "AutoDaily";

    public static void log(String message) {
        Log.i(TAG, message);
    }
}
