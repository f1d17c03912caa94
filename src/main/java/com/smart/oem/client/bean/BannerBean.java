package com.smart.oem.client.bean;

/**
 * One ad of an ad position (device, device_preview, device_default, device_expire).
 */
public class BannerBean {
    /** A tap opens linkUrl as a web page. */
    public static final int LINK_URL = 1;
    /** A tap asks the server for the ad's promotion: linkUrl is the request path, activityBody its JSON. */
    public static final int LINK_ACTIVITY = 2;

    private int id;
    private String adPosition;
    private String picUrl;
    private int showStatus;
    private int viewDuration;
    private int linkType;
    private String linkUrl;
    private String activityBody;
    /** The promotion: "free_phone" or "coupon". */
    private String activityType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAdPosition() {
        return adPosition;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getShowStatus() {
        return showStatus;
    }

    public int getViewDuration() {
        return viewDuration;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getActivityBody() {
        return activityBody;
    }

    public String getActivityType() {
        return activityType;
    }
}
