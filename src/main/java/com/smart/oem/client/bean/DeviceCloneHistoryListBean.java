/*
 * Holds one page of clone tasks as a plain data holder: list carries this page's tasks and total
 * the count the server reports across all pages.
 */
package com.smart.oem.client.bean;

import java.util.List;

/**
 * One page of clone tasks.
 */
public class DeviceCloneHistoryListBean {
    private int total;
    private List<DeviceCloneHistoryBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<DeviceCloneHistoryBean> getList() {
        return list;
    }

    public void setList(List<DeviceCloneHistoryBean> list) {
        this.list = list;
    }
}
