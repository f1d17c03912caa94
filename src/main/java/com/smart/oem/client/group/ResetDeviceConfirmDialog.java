/*
 * Builds and shows a confirmation for resetting devices: a count line, then one block per group
 * listing its device names one per line. Cancel only closes the dialog; confirm closes it and runs
 * the supplied action.
 */
package com.smart.oem.client.group;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.smart.oem.client.bean.InstancePhoneRes;
import com.yunshouji.yjb.R;

import app.databinding.DialogResetDeviceConfirmBinding;
import app.databinding.ItemResetDeviceGroupBinding;

import java.util.ArrayList;
import java.util.List;

import reset.ResetDeviceGroupHelper;

/**
 * Asks before a factory reset: lists the devices to reset under their groups and runs the reset
 * only when the user confirms.
 */
public class ResetDeviceConfirmDialog extends Dialog {

    public ResetDeviceConfirmDialog(Activity activity) {
        super(activity);
    }

    /**
     * groups and onConfirm must be non-null; deviceCount is shown as given and is not checked
     * against the devices listed.
     */
    public static ResetDeviceConfirmDialog showDialog(Activity activity, List<ResetDeviceGroupHelper.GroupBean> groups, int deviceCount, Runnable onConfirm) {
        ResetDeviceConfirmDialog dialog = new ResetDeviceConfirmDialog(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        DialogResetDeviceConfirmBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_reset_device_confirm, null, false);
        binding.tvContent.setText(activity.getString(R.string.reset_device_confirm_count, deviceCount));
        for (ResetDeviceGroupHelper.GroupBean group : groups) {
            // Attaching each block to llGroups as it is inflated stacks the blocks in the order of
            // the list.
            ItemResetDeviceGroupBinding item = DataBindingUtil.inflate(inflater, R.layout.item_reset_device_group, binding.llGroups, true);
            item.tvGroupName.setText(group.getGroupName());
            List<String> names = new ArrayList<>();
            for (InstancePhoneRes.InstancePhone device : group.getDevices()) {
                names.add(device.getPhoneName());
            }
            // A group with devices A and B shows A and B on two lines; a group with no devices
            // shows an empty block.
            item.tvDeviceNames.setText(TextUtils.join("\n", names));
        }
        binding.tvCancel.setOnClickListener(v -> dialog.dismiss());
        binding.tvConfirm.setOnClickListener(v -> {
            dialog.dismiss();
            onConfirm.run();
        });
        dialog.setContentView(binding.getRoot());
        dialog.show();
        return dialog;
    }
}
