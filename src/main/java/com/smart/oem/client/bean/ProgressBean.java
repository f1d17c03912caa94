/*
 * Carries a running task's progress and type for one phone, keyed by userPhoneId. Progress and
 * task type can be overwritten after loading; the phone id cannot.
 */
package com.smart.oem.client.bean;

/**
 * The progress of a running task on one cloud phone.
 */
public class ProgressBean {
    private long userPhoneId;
    private int progress;
    private String taskType;

    public long getUserPhoneId() {
        return userPhoneId;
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
