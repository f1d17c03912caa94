package com.smart.oem.client.bean;

/**
 * The temporary key pair for opening cloud phones; expireTime is epoch ms as text.
 */
public class SecurityTokenBean {
    private String accessKey;
    private String accessSecretKey;
    private String expireTime;
    private String contalInstanceNo;

    public String getAccessKey() {
        return accessKey;
    }

    public void setAccessKey(String accessKey) {
        this.accessKey = accessKey;
    }

    public String getAccessSecretKey() {
        return accessSecretKey;
    }

    public void setAccessSecretKey(String accessSecretKey) {
        this.accessSecretKey = accessSecretKey;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getContalInstanceNo() {
        return contalInstanceNo;
    }

    public void setContalInstanceNo(String contalInstanceNo) {
        this.contalInstanceNo = contalInstanceNo;
    }
}
