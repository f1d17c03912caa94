/*
 * Holds one device notice: the phone's id and name, a group id, a title and content. phoneName,
 * groupId and title have setters so they can be replaced after the bean is built; userPhoneId and
 * content are read-only.
 */
package com.smart.oem.client.bean;

/**
 * A notice about one cloud phone.
 */
public class DeviceMessageBean {
    private long userPhoneId;
    private String phoneName;
    private int groupId;
    private String title;
    private String content;

    public long getUserPhoneId() {
        return userPhoneId;
    }

    public String getPhoneName() {
        return phoneName;
    }

    public void setPhoneName(String phoneName) {
        this.phoneName = phoneName;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }
}
