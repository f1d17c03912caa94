package com.smart.oem.client.bean;

/**
 * One server setting: its key and its value as text.
 */
public class ServerConfigBean {
    private String configKey;
    private String value;

    public String getConfigKey() {
        return configKey;
    }

    public String getValue() {
        return value;
    }
}
