package analytics;

import android.app.Application;

/**
 * The app's analytics: the channel the app came from and the signed-in user, handed to the data
 * collector that login starts. The collector is a stand-in that reports nothing, so nothing here
 * is kept.
 */
public class AnalyticsManager {
    private static final AnalyticsManager INSTANCE = new AnalyticsManager();

    public static AnalyticsManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, String channel) {
    }

    /**
     * What the collector reports through.
     */
    public AnalyticsManager getAnalyticsSDK() {
        return this;
    }

    public void setUserNo(String userNo) {
    }
}
