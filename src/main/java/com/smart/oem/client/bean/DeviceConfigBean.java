package com.smart.oem.client.bean;

/**
 * A system the replacement can install; os null means keep the current one.
 */
public class DeviceConfigBean {
    private String os;
    private String osName;

    public String getOs() {
        return os;
    }

    public String getOsName() {
        return osName;
    }

    public void setOsName(String osName) {
        this.osName = osName;
    }
}
