/*
 * Confirms a device transfer before it runs. The message is built from the device count and the
 * receiving account number given through the setters. Only the confirm button runs the stored
 * action.
 */
package com.smart.oem.client.device.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.yunshouji.yjb.R;

import app.databinding.DialogDeviceTransferNoticeBinding;

/**
 * Asks before a transfer: how many phones go to which account. Confirm closes it and runs the
 * right runnable, cancel only closes it.
 */
public class DeviceTransferNoticeDialog extends DialogFragment {
    private Runnable rightRunnable;
    private int chooseDeviceCount;
    private String receiveNo;

    public void setRightRunnable(Runnable rightRunnable) {
        this.rightRunnable = rightRunnable;
    }

    public void setChooseDeviceCount(int chooseDeviceCount) {
        this.chooseDeviceCount = chooseDeviceCount;
    }

    public void setReceiveNo(String receiveNo) {
        this.receiveNo = receiveNo;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogDeviceTransferNoticeBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_device_transfer_notice, container, false);
        // The count and account number are read only here, so setters called after the view exists
        // change nothing on screen; a null account number is formatted as the text null.
        binding.tvNotice.setText(getString(R.string.transferNotice, chooseDeviceCount, receiveNo));
        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.tvConfirm.setOnClickListener(v -> {
            // The dialog closes before the action runs; with no action set, confirm only closes
            // it.
            dismiss();
            if (rightRunnable != null) {
                rightRunnable.run();
            }
        });
        return binding.getRoot();
    }
}
