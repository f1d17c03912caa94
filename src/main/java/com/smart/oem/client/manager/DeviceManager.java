package com.smart.oem.client.manager;

import android.graphics.Bitmap;

import com.smart.oem.client.bean.DeviceViewBean;
import com.smart.oem.client.bean.GradeIconBean;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.bean.PhoneStatusBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The devices of the list loaded so far, in server order, with their live state, their
 * screenshot bitmaps and the grade icons.
 */
public class DeviceManager {
    private static final DeviceManager INSTANCE = new DeviceManager();

    /** By userPhoneId, in the order the pages arrived. */
    private final LinkedHashMap<Long, InstancePhoneRes.InstancePhone> devices = new LinkedHashMap<>();
    private final Map<Long, PhoneStatusBean> deviceStates = new ConcurrentHashMap<>();
    private final Map<Long, Bitmap> bitmaps = new ConcurrentHashMap<>();
    /** True once a screenshot could not be had: the launch icon shows instead of the spinner. */
    private final Map<Long, Boolean> screenStatus = new ConcurrentHashMap<>();
    private final Map<Long, String> gradeIcons = new HashMap<>();
    private int userAllPhone;

    public static DeviceManager getInstance() {
        return INSTANCE;
    }

    public synchronized void putDeviceInstanceBy(InstancePhoneRes.InstancePhone phone) {
        devices.put(phone.getUserPhoneId(), phone);
    }

    /**
     * The device with this phone number, or null.
     */
    public synchronized InstancePhoneRes.InstancePhone getDeviceInstanceBy(String phoneNo) {
        for (InstancePhoneRes.InstancePhone phone : devices.values()) {
            if (phoneNo != null && phoneNo.equals(phone.getPhoneNo())) {
                return phone;
            }
        }
        return null;
    }

    public synchronized List<InstancePhoneRes.InstancePhone> getAllDevice() {
        return new ArrayList<>(devices.values());
    }

    public List<InstancePhoneRes.InstancePhone> getListByGroup() {
        return getAllDevice();
    }

    /**
     * The devices of one group; -1 is every device.
     */
    public synchronized List<InstancePhoneRes.InstancePhone> getListByGroup(int groupId) {
        List<InstancePhoneRes.InstancePhone> list = new ArrayList<>();
        for (InstancePhoneRes.InstancePhone phone : devices.values()) {
            if (groupId == -1 || phone.getGroupId() == groupId) {
                list.add(phone);
            }
        }
        return list;
    }

    public List<DeviceViewBean> getListByGroupViewBean(int groupId) {
        List<DeviceViewBean> list = new ArrayList<>();
        for (InstancePhoneRes.InstancePhone phone : getListByGroup(groupId)) {
            list.add(new DeviceViewBean(phone));
        }
        return list;
    }

    public synchronized Long[] getAllUserPhoneId() {
        return devices.keySet().toArray(new Long[0]);
    }

    public synchronized void clearDeviceData() {
        devices.clear();
    }

    /**
     * How many devices the user has in all, as the server counts them.
     */
    public int userAllDeviceCount() {
        return userAllPhone;
    }

    public void setUserAllPhone(int count) {
        this.userAllPhone = count;
    }

    public void putDeviceState(PhoneStatusBean state) {
        deviceStates.put(state.getUserPhoneId(), state);
    }

    public PhoneStatusBean getDeviceState(long userPhoneId) {
        return deviceStates.get(userPhoneId);
    }

    public void putBitMap(long userPhoneId, Bitmap bitmap) {
        bitmaps.put(userPhoneId, bitmap);
        screenStatus.remove(userPhoneId);
    }

    public Bitmap getBitMapByUserPhoneId(long userPhoneId) {
        return bitmaps.get(userPhoneId);
    }

    public void clearBitMapData() {
        bitmaps.clear();
        screenStatus.clear();
    }

    public void putScreenStatusData(long userPhoneId, boolean failed) {
        screenStatus.put(userPhoneId, failed);
    }

    public boolean getScreenStatusData(long userPhoneId) {
        return Boolean.TRUE.equals(screenStatus.get(userPhoneId));
    }

    public synchronized void putGradeIcon(GradeIconBean bean) {
        gradeIcons.put(bean.getGradeId(), bean.getIconUrl());
    }

    /**
     * The icon of the grade, or null when the server named none.
     */
    public synchronized String getGradeIconUrlById(long gradeId) {
        return gradeIcons.get(gradeId);
    }
}
