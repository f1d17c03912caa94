package com.smart.oem.client.bean;

/**
 * A screenshot record.
 */
public class ScreenShotRes {
    private long userPhoneId;
    private String url;

    public long getUserPhoneId() {
        return userPhoneId;
    }

    public void setUserPhoneId(long userPhoneId) {
        this.userPhoneId = userPhoneId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
