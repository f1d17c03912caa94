package com.smart.oem.client;

import android.text.TextUtils;

import com.smart.oem.client.bean.StatementNameRes;
import com.smart.oem.client.bean.UserDataRes;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The app-wide values: the signed-in user, the cloud-phone access key, the server's settings and
 * the event codes.
 */
public class Constant {
    /** Tick of the home screen's countdown redraw (ms). */
    public static final long SHOOT_TIME_INTERVAL = 1000;
    /** Period of the screenshot poll (s); the server's PHONE_AUTO_SCREENSHOT_EXPIRE_TIME replaces it. */
    public static int GET_SHOOT_TIME_INTERVAL = 30;

    public static String userNo = "";
    /** The bound mobile number; empty when none is bound. */
    public static String phoneNum = "";
    public static boolean switchAccount = false;
    /** Above 0 while the network is up. */
    public static int NetWorkState = 1;
    /** Lets a long press on a card copy its instance number. */
    public static boolean openMagic = false;

    public static String AccessKey = "";
    public static String AccessSecretKey = "";
    /** When the access key expires (epoch ms). */
    public static long ExpireTime = 0;

    /** The statements the user agrees to at sign-in. */
    public static StatementNameRes[] STATEMENT_NAME_LIST = new StatementNameRes[0];

    private static final ConcurrentHashMap<String, String> SERVER_CONFIG = new ConcurrentHashMap<>();

    /**
     * Codes of the EventMessages posted between screens.
     */
    public static class EventType {
        public static final int REFRESH_EMAIL_STATUS = 9001;
        public static final int BACK_PREVIOUS_PAGE = 9002;
    }

    public static void putServerConfig(String key, String value) {
        if (key != null && value != null) {
            SERVER_CONFIG.put(key, value);
        }
    }

    /**
     * The server's value for the key, or null when it has not sent one.
     */
    public static String getServerConfig(String key) {
        return key == null ? null : SERVER_CONFIG.get(key);
    }

    /**
     * The server's value for the key as a number, or defValue when it is missing or not a number.
     */
    public static int getServerConfig(String key, int defValue) {
        String value = getServerConfig(key);
        if (TextUtils.isEmpty(value)) {
            return defValue;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    public static void setUserDataToConstant(UserDataRes data) {
        userNo = data.getUserNo() == null ? "" : data.getUserNo();
        phoneNum = data.getMobile() == null ? "" : data.getMobile();
    }
}
