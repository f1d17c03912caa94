// Stand-in for the cloud-phone SDK's resolution record (the SDK can't be had): the screen size of
// one cloud phone, as the server's phone-extend call returns it.
package com.smart.oem.sdk.plus.ui.bean;

public class ResolutionBean {
    public long userPhoneId;
    public int width;
    public int height;
    public int dpi;

    public long getUserPhoneId() {
        return userPhoneId;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getDpi() {
        return dpi;
    }
}
