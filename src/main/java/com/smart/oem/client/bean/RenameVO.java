package com.smart.oem.client.bean;

/**
 * The server's answer to a batch rename: the devices renamed and their new name.
 */
public class RenameVO {
    private long[] userPhoneIds;
    private String phoneName;

    public String getPhoneName() {
        return phoneName;
    }
}
