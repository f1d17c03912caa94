package common;

import android.util.Log;

import config.AppConfig;

/**
 * Information messages of the home screen, written while the log switch (AppConfig.isLog) is on.
 */
public class InfoLog {

    public static void i(String tag, String msg) {
        if (AppConfig.isLog) {
            Log.i(tag, String.valueOf(msg));
        }
    }
}
