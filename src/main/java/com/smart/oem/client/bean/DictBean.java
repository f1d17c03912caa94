package com.smart.oem.client.bean;

/**
 * One entry of a server dictionary, e.g. displace_reason.
 */
public class DictBean {
    private String label;
    private String value;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
