package utils;

import android.util.Log;

import config.AppConfig;

/**
 * The log of the screenshot refresh, written while the log switch (AppConfig.isLog) is on.
 */
public class AppLog2 {

    public static void i(String tag, String msg) {
        if (AppConfig.isLog) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (AppConfig.isLog) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg, Throwable t) {
        if (AppConfig.isLog) {
            Log.e(tag, String.valueOf(msg), t);
        }
    }
}
