/*
 * Holds one cloud phone's reported state: online, maintenance, business and root states as integer
 * codes, plus a task's progress and type. Only rootStatus, progress and taskType have setters; the
 * other fields are read-only here.
 */
package com.smart.oem.client.bean;

/**
 * The live state of one cloud phone.
 */
public class PhoneStatusBean {
    private long userPhoneId;
    private int onlineStatus;
    private int maintainStatusNew;
    private int businessStatus;
    private int rootStatus;
    private int progress;
    private String taskType;

    public long getUserPhoneId() {
        return userPhoneId;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public int getMaintainStatusNew() {
        return maintainStatusNew;
    }

    public int getBusinessStatus() {
        return businessStatus;
    }

    public void setRootStatus(int rootStatus) {
        this.rootStatus = rootStatus;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }
}
