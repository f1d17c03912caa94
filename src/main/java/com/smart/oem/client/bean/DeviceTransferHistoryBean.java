/*
 * Models a page of transfer records in three levels: the page, with total, list and a
 * caller-stamped type; each transfer, with its accounts, time and phones; and each phone, with its
 * name, number, system and status. The nested classes are static, so each level can be built
 * without an outer instance. Each transfer also keeps an expand mark, held in the field expend and
 * reached through isExpand and setExpand.
 */
package com.smart.oem.client.bean;

import java.util.List;

/**
 * One page of device transfers. type (1 initiated, 2 received) is not sent by the server:
 * CloudViewModule stamps it from the request.
 */
public class DeviceTransferHistoryBean {
    private int total;
    private List<DeviceTransferHistoryDetailBean> list;
    /**
     * Stays 0 until set, which is neither 1 nor 2.
     */
    private int type;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<DeviceTransferHistoryDetailBean> getList() {
        return list;
    }

    public void setList(List<DeviceTransferHistoryDetailBean> list) {
        this.list = list;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * One transfer: its number, the two accounts and the phones moved.
     */
    public static class DeviceTransferHistoryDetailBean {
        private String giveNo;
        /**
         * A numeric timestamp, unlike the text createTime of DeviceCloneHistoryBean.
         */
        private long createTime;
        private String recipientUser;
        private String oldUserNo;
        private List<DeviceTransferHistoryDetailItemBean> itemList;
        /**
         * Reached only through isExpand and setExpand; it is false until a caller sets it.
         */
        private boolean expend;

        public String getGiveNo() {
            return giveNo;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getRecipientUser() {
            return recipientUser;
        }

        public String getOldUserNo() {
            return oldUserNo;
        }

        public List<DeviceTransferHistoryDetailItemBean> getItemList() {
            return itemList;
        }

        public boolean isExpand() {
            return expend;
        }

        public void setExpand(boolean expand) {
            this.expend = expand;
        }

        /**
         * One phone of a transfer; status 0/1 moving, 2 failed, 3 done.
         */
        public static class DeviceTransferHistoryDetailItemBean {
            private String phoneName;
            private String phoneNo;
            private String osType;
            private String os;
            private int status;

            public String getPhoneName() {
                return phoneName;
            }

            public void setPhoneName(String phoneName) {
                this.phoneName = phoneName;
            }

            public String getPhoneNo() {
                return phoneNo;
            }

            public String getOsType() {
                return osType;
            }

            public String getOs() {
                return os;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
