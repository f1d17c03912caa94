package helper;

import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.bean.SyncInstanceBean;

import java.util.HashMap;
import java.util.List;

/**
 * The devices of the running synchronous operation: the main device (mode 1), whose screen the
 * user drives, and the devices that follow it (mode 0).
 */
public class GroupControlManager {
    /** By instance number; empty when no synchronous operation runs. */
    public static HashMap<String, SyncInstanceBean> groupControl = new HashMap<>();

    /**
     * Starts a synchronous operation over the phones: the first becomes the main device, which is
     * returned to be opened.
     */
    public static InstancePhoneRes.InstancePhone setSyncDevice(List<InstancePhoneRes.InstancePhone> phones) {
        groupControl.clear();
        for (int i = 0; i < phones.size(); i++) {
            String instanceNo = phones.get(i).getInstanceNo();
            groupControl.put(instanceNo, new SyncInstanceBean(instanceNo, i == 0 ? 1 : 0));
        }
        return phones.get(0);
    }

    /**
     * 1 for the main device, 0 for a following one, null for a device outside the operation.
     */
    public static Integer getSyncDeviceMode(String instanceNo) {
        SyncInstanceBean bean = groupControl.get(instanceNo);
        return bean == null ? null : bean.getMode();
    }

    public static void changeSyncMainDevice(String instanceNo) {
        if (!groupControl.containsKey(instanceNo)) {
            return;
        }
        for (SyncInstanceBean bean : groupControl.values()) {
            bean.setMode(bean.getInstanceNo().equals(instanceNo) ? 1 : 0);
        }
    }

    /**
     * Takes the device out of the operation. An operation needs two devices, so it ends when
     * fewer remain; without its main device the next one takes over.
     */
    public static void removeSyncDevice(String instanceNo) {
        SyncInstanceBean removed = groupControl.remove(instanceNo);
        if (groupControl.size() < 2) {
            groupControl.clear();
        } else if (removed != null && removed.getMode() == 1) {
            groupControl.values().iterator().next().setMode(1);
        }
    }

    public static void clearSyncOperationInstances() {
        groupControl.clear();
    }
}
