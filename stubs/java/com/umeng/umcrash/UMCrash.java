package com.umeng.umcrash;

/**
 * Stand-in for the umeng crash SDK's UMCrash (crash reports; the served SDK lacks this member). Only the
 * member the app calls; it reports nothing.
 */
public class UMCrash {
    public static void enableKillProcessAfterCrash(boolean enable) {
    }
}
