package com.smart.oem.client.bean;

/**
 * One device of a synchronous operation: mode 1 is the device the user drives, 0 follows it.
 */
public class SyncInstanceBean {
    private final String instanceNo;
    private int mode;

    public SyncInstanceBean(String instanceNo, int mode) {
        this.instanceNo = instanceNo;
        this.mode = mode;
    }

    public String getInstanceNo() {
        return instanceNo;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
