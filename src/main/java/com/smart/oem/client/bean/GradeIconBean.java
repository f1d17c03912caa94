package com.smart.oem.client.bean;

/**
 * The icon of a phone grade.
 */
public class GradeIconBean {
    private long gradeId;
    private String iconUrl;

    public long getGradeId() {
        return gradeId;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
