package com.smart.oem.client.bean;

/**
 * The latest screenshot URL of one cloud phone.
 */
public class ScreenShotOemRes {
    private long userPhoneId;
    private String picUrl;

    public long getUserPhoneId() {
        return userPhoneId;
    }

    public String getPicUrl() {
        return picUrl;
    }
}
