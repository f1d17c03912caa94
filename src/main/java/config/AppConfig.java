package config;

import android.content.Context;

import utils.PreferenceHelper;

/**
 * Where the app finds its server, and who it is there. The hosts default to the setting
 * "backend.port" on this machine (the backend stand-in); TestActivity switches them at run time and
 * saves its choice, which {@link #restore(Context)} reads back at start.
 */
public class AppConfig {
    private static final String LOCAL = "http://127.0.0.1:";

    public static final String BASEURL_PROD = LOCAL + System.getProperty("backend.port", "8088") + "/";
    public static final String dev_saas_7788 = LOCAL + "7788/";
    public static final String dev_paas_8880 = LOCAL + "8880/";
    public static final String dev_saas_ip_58 = LOCAL + "5858/";
    public static final String test_saas_ip_17888 = LOCAL + "17888/";
    public static final String test_paas_ip_80 = LOCAL + "80/";
    public static final String test_saas_7778 = LOCAL + "7778/";
    public static final String test_paas_7280 = LOCAL + "7280/";
    public static final String prod_saas_ws = "ws://127.0.0.1:" + System.getProperty("backend.port", "8088") + "/ws";
    public static final String test_saas_ws = "ws://127.0.0.1:7778/ws";

    /** The server's base URL. */
    public static String BASEURL = BASEURL_PROD;
    /** The cloud-phone SDK's host. */
    public static String openApiHost = BASEURL_PROD;
    public static String WSURL = prod_saas_ws;
    /** The tenant's client number, and the tenant id the server gives for it. */
    public static String clientNo = "";
    public static String tenantId = "";
    /** Stored by login; sent on each request. */
    public static String accessToken = "";
    public static String refreshToken = "";
    /** Server time minus device time, in ms. */
    public static long TIMEDIF = 0;
    public static boolean isLog = false;
    public static boolean netLog = false;
    public static boolean notNg = false;

    /**
     * Reads back what TestActivity saved.
     */
    public static void restore(Context context) {
        PreferenceHelper preferences = PreferenceHelper.getInstance(context);
        if (!preferences.getString("url").isEmpty()) {
            BASEURL = preferences.getString("url");
        }
        if (!preferences.getString("api").isEmpty()) {
            openApiHost = preferences.getString("api");
        }
        if (!preferences.getString("clientNo").isEmpty()) {
            clientNo = preferences.getString("clientNo");
        }
        tenantId = preferences.getString("tenantId");
        if (!preferences.getString("websocket").isEmpty()) {
            WSURL = "prod".equals(preferences.getString("websocket")) ? prod_saas_ws : test_saas_ws;
        }
        notNg = preferences.getBoolean("notNg", Boolean.FALSE);
    }
}
