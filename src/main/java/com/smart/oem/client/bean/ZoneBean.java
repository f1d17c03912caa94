package com.smart.oem.client.bean;

/**
 * A zone the replacement can move to; id "0" keeps the current one, null picks at random.
 */
public class ZoneBean {
    private String id;
    private String zoneName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }
}
