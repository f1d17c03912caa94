package com.smart.oem.client.bean;

import java.util.List;

/**
 * One clone task: its number, time (epoch ms as text), template and size (KB), and each phone's
 * state.
 */
public class DeviceCloneHistoryBean {
    private String reductionNo;
    private String createTime;
    private String templateName;
    private long fileSize;
    private boolean expend;
    private List<CloneInfo> cloneInfos;

    public String getReductionNo() {
        return reductionNo;
    }

    public void setReductionNo(String reductionNo) {
        this.reductionNo = reductionNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public boolean isExpend() {
        return expend;
    }

    public void setExpend(boolean expend) {
        this.expend = expend;
    }

    public List<CloneInfo> getCloneInfos() {
        return cloneInfos;
    }

    public void setCloneInfos(List<CloneInfo> cloneInfos) {
        this.cloneInfos = cloneInfos;
    }

    /**
     * One phone of a clone task; status 3 done, 2 failed, others running.
     */
    public static class CloneInfo {
        private String phoneNo;
        private int status;

        public String getPhoneNo() {
            return phoneNo;
        }

        public void setPhoneNo(String phoneNo) {
            this.phoneNo = phoneNo;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
