package analytics;

import android.app.Application;

/**
 * The app's analytics: the channel the app came from and the signed-in user, handed to the data
 * collector that login starts.
 */
public class AnalyticsManager {
    private static final AnalyticsManager INSTANCE = new AnalyticsManager();
    private Application application;
    private String channel;
    private String userNo;

    public static AnalyticsManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, String channel) {
        this.application = application;
        this.channel = channel;
    }

    /**
     * What the collector reports through.
     */
    public AnalyticsManager getAnalyticsSDK() {
        return this;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public String getChannel() {
        return channel;
    }

    public String getUserNo() {
        return userNo;
    }
}
