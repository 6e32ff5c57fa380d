/*
 * Writes debug messages to logcat under one shared tag.
 */
package com.galsatro.BodyShape.Commonclasses;

import android.util.Log;

public class Logger {

    private static final String TAG = "BodyShape";

    public static void print(String message) {
        Log.d(TAG, message);
    }
}
