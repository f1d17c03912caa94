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

    public void setGradeId(long gradeId) {
        this.gradeId = gradeId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
