/*
 * Static shortcuts for android.util.Log at error, verbose and warning level, plus logException,
 * which prints the stack trace to standard error instead of going through Log.
 */
package com.ixvenex.webapp.util;

import android.util.Log;

/**
 * Logging helpers
 */
public class AppLogger {

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }

    public static void logException(Exception e) {
        e.printStackTrace();
    }

    public static void logVerbose(String tag, String message) {
        Log.v(tag, message);
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }

}
