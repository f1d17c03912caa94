/*
 * Holds one page of device groups: total and the page's list, where each ListBean carries its id,
 * name, device count and devices. Each ListBean also keeps three screen marks declared transient,
 * so Java serialization, and any serializer that honours transient, leaves them out.
 */
package com.smart.oem.client.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the user's device groups.
 */
public class GroupListBean {
    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A device group; id -1 stands for all devices.
     */
    public static class ListBean {
        private int id;
        private String groupName;
        private int phoneCnt;
        /** The group's devices (as the server lists them with their group). */
        private ArrayList<InstancePhoneRes.InstancePhone> instancePhones;
        /** The select count and the choose and expand marks of the group screens. */
        private transient int selectCount;
        /**
         * Like selectCount, both start at 0 on every new instance, since they are never filled
         * from stored or received data by a serializer that skips transient fields.
         */
        private transient long groupChoose;
        private transient long expand;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public int getPhoneCnt() {
            return phoneCnt;
        }

        public void setPhoneCnt(int phoneCnt) {
            this.phoneCnt = phoneCnt;
        }

        public ArrayList<InstancePhoneRes.InstancePhone> getInstancePhones() {
            return instancePhones;
        }

        /**
         * Stores the list as given, not a copy, so later changes to it show through the getter.
         */
        public void setInstancePhones(ArrayList<InstancePhoneRes.InstancePhone> instancePhones) {
            this.instancePhones = instancePhones;
        }

        public int getSelectCount() {
            return selectCount;
        }

        public void setSelectCount(int selectCount) {
            this.selectCount = selectCount;
        }

        public long getGroupChoose() {
            return groupChoose;
        }

        public void setGroupChoose(long groupChoose) {
            this.groupChoose = groupChoose;
        }

        public long getExpand() {
            return expand;
        }

        public void setExpand(long expand) {
            this.expand = expand;
        }
    }
}
