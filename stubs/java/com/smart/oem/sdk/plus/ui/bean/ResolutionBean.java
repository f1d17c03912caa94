// Stand-in for the cloud-phone SDK's resolution record (the SDK can't be had): the screen size of
// one cloud phone, as the server's phone-extend call returns it; the app reads only its phone.
package com.smart.oem.sdk.plus.ui.bean;

public class ResolutionBean {
    public long userPhoneId;

    public long getUserPhoneId() {
        return userPhoneId;
    }
}
