package com.smart.oem.client.bean;

/**
 * A client function switch of the server: its key and 1 when it is on.
 */
public class ClientFunctionBean {
    private String key;
    private int enable;

    public String getKey() {
        return key;
    }

    public int getEnable() {
        return enable;
    }
}
