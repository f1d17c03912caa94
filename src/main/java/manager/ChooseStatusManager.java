package manager;

import com.smart.oem.client.bean.GroupListBean;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.enums.OverTimeFilterEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * The user's groups and the devices loaded into each, shared by the home list and the group
 * screens, with the marks of the devices chosen there. Group -1 ("all") holds every device.
 */
public class ChooseStatusManager {
    private static final ChooseStatusManager INSTANCE = new ChooseStatusManager();

    private ArrayList<GroupListBean.ListBean> groupList = new ArrayList<>();
    private final ArrayList<InstancePhoneRes.InstancePhone> allDevices = new ArrayList<>();
    private final HashMap<Long, ArrayList<InstancePhoneRes.InstancePhone>> groupDevices = new HashMap<>();

    public static ChooseStatusManager getInstance() {
        return INSTANCE;
    }

    /**
     * Each group of the new list gets its devices attached.
     */
    public synchronized void setGroupList(ArrayList<GroupListBean.ListBean> list) {
        groupList = list == null ? new ArrayList<>() : list;
        for (GroupListBean.ListBean bean : groupList) {
            bean.setInstancePhones(getGroupDevice(bean.getId()));
        }
    }

    public synchronized ArrayList<GroupListBean.ListBean> getGroupList() {
        return groupList;
    }

    /**
     * Adds the device to "all" and to its own group, replacing an entry with the same
     * userPhoneId.
     */
    public synchronized void addGroupDevice(InstancePhoneRes.InstancePhone phone) {
        remove(allDevices, phone.getUserPhoneId());
        allDevices.add(phone);
        for (ArrayList<InstancePhoneRes.InstancePhone> list : groupDevices.values()) {
            remove(list, phone.getUserPhoneId());
        }
        ArrayList<InstancePhoneRes.InstancePhone> list = groupDevices.get(phone.getGroupId());
        if (list == null) {
            list = new ArrayList<>();
            groupDevices.put(phone.getGroupId(), list);
            for (GroupListBean.ListBean bean : groupList) {
                if (bean.getId() == phone.getGroupId()) {
                    bean.setInstancePhones(list);
                }
            }
        }
        list.add(phone);
    }

    /**
     * Empties one group, taking its devices out of "all" as well; -1 empties every group.
     */
    public synchronized void clearGroupDevice(long groupId) {
        if (groupId < 0) {
            allDevices.clear();
            for (ArrayList<InstancePhoneRes.InstancePhone> list : groupDevices.values()) {
                list.clear();
            }
            return;
        }
        ArrayList<InstancePhoneRes.InstancePhone> list = groupDevices.get(groupId);
        if (list != null) {
            for (InstancePhoneRes.InstancePhone phone : list) {
                remove(allDevices, phone.getUserPhoneId());
            }
            list.clear();
        }
    }

    /**
     * Takes the device out of the group, before it moves to another.
     */
    public synchronized void clearDeviceByGroupId(long groupId, InstancePhoneRes.InstancePhone phone) {
        ArrayList<InstancePhoneRes.InstancePhone> list = groupDevices.get(groupId);
        if (list != null) {
            remove(list, phone.getUserPhoneId());
        }
    }

    /**
     * Every device loaded so far.
     */
    public synchronized ArrayList<InstancePhoneRes.InstancePhone> getGroupAllDevice() {
        return allDevices;
    }

    /**
     * The devices of the group (a negative id is "all"), or null when none were loaded into it.
     */
    public synchronized ArrayList<InstancePhoneRes.InstancePhone> getGroupDevice(long groupId) {
        if (groupId < 0) {
            return allDevices;
        }
        return groupDevices.get(groupId);
    }

    /**
     * The devices of getGroupAllDevice() in the expiry window; all of them for a null window.
     */
    public synchronized ArrayList<InstancePhoneRes.InstancePhone> getGroupAllDevice(OverTimeFilterEnum overTime) {
        return inWindow(allDevices, overTime);
    }

    /**
     * The devices of getGroupDevice(groupId) in the expiry window (a null window keeps all), or
     * null when none were loaded into the group.
     */
    public synchronized ArrayList<InstancePhoneRes.InstancePhone> getGroupDevice(long groupId, OverTimeFilterEnum overTime) {
        ArrayList<InstancePhoneRes.InstancePhone> list = getGroupDevice(groupId);
        return list == null ? null : inWindow(list, overTime);
    }

    private static ArrayList<InstancePhoneRes.InstancePhone> inWindow(ArrayList<InstancePhoneRes.InstancePhone> list, OverTimeFilterEnum overTime) {
        ArrayList<InstancePhoneRes.InstancePhone> result = new ArrayList<>();
        for (InstancePhoneRes.InstancePhone phone : list) {
            if (overTime == null || overTime.matches(phone.getExpireTime())) {
                result.add(phone);
            }
        }
        return result;
    }

    public synchronized InstancePhoneRes.InstancePhone getDeviceByUserPhoneId(long userPhoneId) {
        for (InstancePhoneRes.InstancePhone phone : allDevices) {
            if (phone.getUserPhoneId() == userPhoneId) {
                return phone;
            }
        }
        return null;
    }

    /**
     * Clears every choose mark: no device and no group stays chosen.
     */
    public synchronized void clearChooseStatus() {
        for (InstancePhoneRes.InstancePhone phone : allDevices) {
            phone.setChoose(0);
        }
        for (GroupListBean.ListBean bean : groupList) {
            bean.setGroupChoose(0);
            bean.setSelectCount(0);
        }
    }

    private static void remove(ArrayList<InstancePhoneRes.InstancePhone> list, long userPhoneId) {
        Iterator<InstancePhoneRes.InstancePhone> iterator = list.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getUserPhoneId() == userPhoneId) {
                iterator.remove();
            }
        }
    }
}
