package com.smart.oem.client.bean;

/**
 * The signed-in user as the server describes it.
 */
public class UserDataRes {
    private String userNo;
    private String mobile;

    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public String getMobile() {
        return mobile;
    }
}
