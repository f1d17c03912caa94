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

    public String getCreateTime() {
        return createTime;
    }

    public String getTemplateName() {
        return templateName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public boolean isExpand() {
        return expend;
    }

    public void setExpand(boolean expand) {
        this.expend = expand;
    }

    public List<CloneInfo> getCloneInfos() {
        return cloneInfos;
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

        public int getStatus() {
            return status;
        }
    }
}
