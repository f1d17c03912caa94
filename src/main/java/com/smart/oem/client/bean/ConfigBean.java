package com.smart.oem.client.bean;

/**
 * One client switch the server holds: its key and its numeric value.
 */
public class ConfigBean {
    private String configKey;
    private int value;

    public String getConfigKey() {
        return configKey;
    }

    public int getValue() {
        return value;
    }
}
