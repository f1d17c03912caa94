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

    public String getAccessSecretKey() {
        return accessSecretKey;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setContalInstanceNo(String contalInstanceNo) {
        this.contalInstanceNo = contalInstanceNo;
    }
}
