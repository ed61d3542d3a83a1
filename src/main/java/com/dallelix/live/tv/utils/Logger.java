/*
 * Sends debug messages to logcat under one fixed tag.
 */
package com.dallelix.live.tv.utils;

import android.util.Log;

/**
 * Writes the app's messages to logcat.
 */
public class Logger {
    /**
     * Filter logcat by this tag to see every message.
     */
    private static final String TAG = "dszb";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}
