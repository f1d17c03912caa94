package utils;

import android.os.SystemClock;

/**
 * Drops a second tap that comes too soon after the last accepted one.
 */
public class ClickUtils {
    /** Taps closer than this to the last accepted tap are ignored (ms). */
    public static final long MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime = -MIN_CLICK_DELAY_TIME;

    public static synchronized boolean isNotFastClick() {
        long now = SystemClock.uptimeMillis();
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}
