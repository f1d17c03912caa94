package com.smart.oem.client.bean;

/**
 * The customer-service channel: code 1 opens the in-app chat with channelValue, 2 shows channelPicture.
 */
public class IMHelpBean {
    private String channelCode;
    private String channelValue;
    private String channelPicture;

    public String getChannelCode() {
        return channelCode;
    }

    public String getChannelValue() {
        return channelValue;
    }

    public String getChannelPicture() {
        return channelPicture;
    }
}
