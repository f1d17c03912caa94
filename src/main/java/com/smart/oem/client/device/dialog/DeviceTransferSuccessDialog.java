/*
 * Shows the order number of a finished transfer and offers up to three buttons. Each button closes
 * the dialog and then runs the action set for it. All values come from setters and are applied
 * when the view is built, so they must be set before the dialog is shown.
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

import app.databinding.DialogDeviceTransferSuccessBinding;

/**
 * Tells that a transfer went through, with its number. Each button closes it and runs its
 * runnable: customer service (shown only when there is one), left and right.
 */
public class DeviceTransferSuccessDialog extends DialogFragment {
    private String transferNo;
    /**
     * False by default, which hides the customer-service button.
     */
    private boolean showCustomerService;
    private Runnable customerServiceRunnable;
    private Runnable leftRunnable;
    private Runnable rightRunnable;

    public void setTransferNo(String transferNo) {
        this.transferNo = transferNo;
    }

    public void setShowCustomerService(boolean showCustomerService) {
        this.showCustomerService = showCustomerService;
    }

    public void setCustomerServiceRunnable(Runnable customerServiceRunnable) {
        this.customerServiceRunnable = customerServiceRunnable;
    }

    public void setLeftRunnable(Runnable leftRunnable) {
        this.leftRunnable = leftRunnable;
    }

    public void setRightRunnable(Runnable rightRunnable) {
        this.rightRunnable = rightRunnable;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogDeviceTransferSuccessBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_device_transfer_success, container, false);
        binding.tvTransferNo.setText(getString(R.string.orderIdWithColon, transferNo));
        // GONE rather than INVISIBLE, so the hidden button takes no space in the layout.
        binding.tvCustomerService.setVisibility(showCustomerService ? View.VISIBLE : View.GONE);
        binding.tvCustomerService.setOnClickListener(v -> dismissAndRun(customerServiceRunnable));
        binding.tvLeft.setOnClickListener(v -> dismissAndRun(leftRunnable));
        binding.tvRight.setOnClickListener(v -> dismissAndRun(rightRunnable));
        return binding.getRoot();
    }

    /**
     * Shared by all three buttons: it closes the dialog first, then runs the action if one is set,
     * so a button with no action only closes the dialog.
     */
    private void dismissAndRun(Runnable runnable) {
        dismiss();
        if (runnable != null) {
            runnable.run();
        }
    }
}
