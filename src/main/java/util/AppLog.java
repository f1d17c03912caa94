/*
 * Forwards to android.util.Log at error or info level, with a fixed tag when none is given.
 */
package util;

import android.util.Log;

import config.AppConfig;

/**
 * The app's log, written while the log switch (AppConfig.isLog) is on.
 */
public class AppLog {
    private static final String TAG = "AppLog";

    public static void e(String msg) {
        if (AppConfig.isLog) {
            // String.valueOf turns a null message into "null", which android.util.Log would
            // reject.
            Log.e(TAG, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (AppConfig.isLog) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (AppConfig.isLog) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg, Throwable t) {
        if (AppConfig.isLog) {
            Log.e(tag, String.valueOf(msg), t);
        }
    }
}
