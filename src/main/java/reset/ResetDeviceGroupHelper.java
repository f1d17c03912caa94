package reset;

import com.smart.oem.client.bean.GroupListBean;
import com.smart.oem.client.bean.InstancePhoneRes;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Sorts the devices to reset under the groups that hold them, for the reset confirmation.
 */
public class ResetDeviceGroupHelper {

    /**
     * The devices keyed by userPhoneId, in the order given.
     */
    public static LinkedHashMap<Long, InstancePhoneRes.InstancePhone> createSelectedDeviceMap(List<InstancePhoneRes.InstancePhone> phones) {
        LinkedHashMap<Long, InstancePhoneRes.InstancePhone> map = new LinkedHashMap<>();
        for (InstancePhoneRes.InstancePhone phone : phones) {
            map.put(phone.getUserPhoneId(), phone);
        }
        return map;
    }

    /**
     * One entry per group (id >= 0) holding some of the devices, in the groups' order; each device
     * is listed once, and those no group holds come last under the fallback label.
     */
    public static List<GroupBean> createGroupBeans(List<GroupListBean.ListBean> groups, Map<Long, InstancePhoneRes.InstancePhone> devices, String fallbackGroupName) {
        LinkedHashMap<Long, InstancePhoneRes.InstancePhone> left = new LinkedHashMap<>(devices);
        List<GroupBean> result = new ArrayList<>();
        if (groups != null) {
            for (GroupListBean.ListBean group : groups) {
                if (group.getId() < 0 || group.getInstancePhones() == null) {
                    continue;
                }
                List<InstancePhoneRes.InstancePhone> inGroup = new ArrayList<>();
                for (InstancePhoneRes.InstancePhone phone : group.getInstancePhones()) {
                    InstancePhoneRes.InstancePhone device = left.remove(phone.getUserPhoneId());
                    if (device != null) {
                        inGroup.add(device);
                    }
                }
                if (!inGroup.isEmpty()) {
                    result.add(new GroupBean(group.getGroupName(), inGroup));
                }
            }
        }
        if (!left.isEmpty()) {
            result.add(new GroupBean(fallbackGroupName, new ArrayList<>(left.values())));
        }
        return result;
    }

    /**
     * A group's name and the devices to reset in it.
     */
    public static class GroupBean {
        private final String groupName;
        private final List<InstancePhoneRes.InstancePhone> devices;

        public GroupBean(String groupName, List<InstancePhoneRes.InstancePhone> devices) {
            this.groupName = groupName;
            this.devices = devices;
        }

        public String getGroupName() {
            return groupName;
        }

        public List<InstancePhoneRes.InstancePhone> getDevices() {
            return devices;
        }
    }
}
