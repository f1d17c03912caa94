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

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelValue() {
        return channelValue;
    }

    public void setChannelValue(String channelValue) {
        this.channelValue = channelValue;
    }

    public String getChannelPicture() {
        return channelPicture;
    }

    public void setChannelPicture(String channelPicture) {
        this.channelPicture = channelPicture;
    }
}
