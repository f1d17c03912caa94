package com.umeng.commonsdk;

import android.content.Context;

/**
 * Stand-in for the umeng common SDK's UMConfigure (analytics start-up; the served SDK's classes fail the
 * JVM's verifier, see README).
 * Only the members the app calls; it sends nothing anywhere.
 */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, int deviceType, String pushSecret) {
    }
}
