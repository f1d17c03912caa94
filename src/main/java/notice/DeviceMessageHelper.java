package notice;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.smart.oem.client.bean.DeviceMessageBean;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.yunshouji.yjb.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The notices the server holds for the user's phones: the notice icon on a card, and the notice
 * shown once before the phone opens.
 */
public class DeviceMessageHelper {
    private static final Map<Long, DeviceMessageBean> MESSAGES = new HashMap<>();
    /** Phones whose notice was already shown before opening. */
    private static final Set<Long> SHOWN = new HashSet<>();

    /**
     * Replaces the notices with the server's latest list.
     */
    public static synchronized void updateDeviceMessages(List<DeviceMessageBean> messages) {
        MESSAGES.clear();
        if (messages != null) {
            for (DeviceMessageBean bean : messages) {
                MESSAGES.put(bean.getUserPhoneId(), bean);
            }
        }
        SHOWN.retainAll(MESSAGES.keySet());
    }

    /**
     * The names of the phones with a notice, in the group (-1 is every group).
     */
    public static List<String> getDevicePhoneNameList(List<DeviceMessageBean> messages, int groupId) {
        List<String> names = new ArrayList<>();
        if (messages != null) {
            for (DeviceMessageBean bean : messages) {
                if (groupId == -1 || bean.getGroupId() == groupId) {
                    names.add(bean.getPhoneName());
                }
            }
        }
        return names;
    }

    /**
     * Shows the notice icon on the card of a phone with a notice; a tap shows the notice.
     */
    public static void bindNotice(View icon, InstancePhoneRes.InstancePhone phone) {
        DeviceMessageBean bean = get(phone);
        if (bean == null) {
            icon.setVisibility(View.GONE);
            icon.setOnClickListener(null);
            return;
        }
        icon.setVisibility(View.VISIBLE);
        icon.setOnClickListener(v -> show(v.getContext(), bean));
    }

    /**
     * Shows the phone's notice as the phone opens, once per notice.
     */
    public static void showBeforeLaunch(Activity activity, InstancePhoneRes.InstancePhone phone) {
        DeviceMessageBean bean = get(phone);
        if (bean == null) {
            return;
        }
        synchronized (DeviceMessageHelper.class) {
            if (!SHOWN.add(bean.getUserPhoneId())) {
                return;
            }
        }
        show(activity, bean);
    }

    private static synchronized DeviceMessageBean get(InstancePhoneRes.InstancePhone phone) {
        return phone == null ? null : MESSAGES.get(phone.getUserPhoneId());
    }

    private static void show(Context context, DeviceMessageBean bean) {
        new AlertDialog.Builder(context)
                .setTitle(bean.getTitle())
                .setMessage(bean.getContent())
                .setPositiveButton(R.string.notice_ok, null)
                .show();
    }
}
