package com.collect.androidsdk;

import android.app.Application;

/**
 * Stand-in for the data-collection SDK's CoreRuntimeKit that login starts after consent (a vendor
 * SDK that is not served). Only the member the app calls; it collects nothing.
 */
public class CoreRuntimeKit {
    public static void init(Application application, Object config, Object analyticsSdk) {
    }
}
