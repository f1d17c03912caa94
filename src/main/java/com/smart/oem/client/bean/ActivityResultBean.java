package com.smart.oem.client.bean;

/**
 * The server's answer to an ad's activity request; type is the ad action that asked.
 */
public class ActivityResultBean {
    private String msg;
    private String type;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
