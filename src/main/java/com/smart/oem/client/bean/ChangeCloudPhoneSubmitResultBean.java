package com.smart.oem.client.bean;

/**
 * One phone of a submitted replacement; status 0 means it failed, remarks says why.
 */
public class ChangeCloudPhoneSubmitResultBean {
    private long userPhoneId;
    private String phoneName;
    private int status;
    private String remarks;

    public long getUserPhoneId() {
        return userPhoneId;
    }

    public String getPhoneName() {
        return phoneName;
    }

    public void setPhoneName(String phoneName) {
        this.phoneName = phoneName;
    }

    public int getStatus() {
        return status;
    }

    public String getRemarks() {
        return remarks;
    }
}
