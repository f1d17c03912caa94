/*
 * Shows the expiring phones as one text block, one line per phone with its name and a short
 * remaining time. It also records today's date for the user as soon as the view is built. As a
 * DialogQueue entry, showInQueue either shows it or, if the screen is going away, tells the queue
 * at once; the queue's callback runs at most once, whether the dialog is dismissed or destroyed.
 */
package com.smart.oem.client.index.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.databinding.DialogExpirePhoneBinding;

import cn.hutool.core.date.DateTime;

import com.smart.oem.client.Constant;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.util.Util;
import com.yunshouji.yjb.R;

import java.util.ArrayList;

import dialog.DialogQueue;
import utils.PreferenceHelper;

/**
 * Lists the user's cloud phones that expire soon (argument "expirePhones"). It is shown once a day
 * per user: showing it stores today under "EXPIRE_NOTICE_DATE" + userNo, which the home screen
 * reads before asking again.
 */
public class ExpirePhoneDialog extends DialogFragment implements DialogQueue.QueuedDialog {
    /**
     * Kept so the dialog can show itself and check whether the screen is still alive.
     */
    private final FragmentActivity activity;
    private Runnable onGone;

    public ExpirePhoneDialog(FragmentActivity activity) {
        this.activity = activity;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogExpirePhoneBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_expire_phone, container, false);
        // Arguments with a non-null expirePhones list are required; requireArguments throws when
        // there is no bundle.
        ArrayList<InstancePhoneRes.InstancePhone> phones = requireArguments().getParcelableArrayList("expirePhones");
        StringBuilder text = new StringBuilder();
        for (InstancePhoneRes.InstancePhone phone : phones) {
            text.append(phone.getPhoneName()).append("  ")
                    .append(Util.getRemainTimeShort(requireContext(), phone.getExpireTime(), 0L)).append('\n');
        }
        // trim removes the newline after the last line.
        binding.tvExpirePhones.setText(text.toString().trim());
        binding.tvExpireOk.setOnClickListener(v -> dismiss());
        // Saved when the view is built, before OK is tapped, so closing the dialog any way still
        // counts as shown for today.
        PreferenceHelper.getInstance(requireContext()).saveString("EXPIRE_NOTICE_DATE" + Constant.userNo,
                DateTime.now().toString("yyyyMMdd"));
        return binding.getRoot();
    }

    @Override
    public void showInQueue(Runnable onGone) {
        // When the screen is finishing or destroyed, the queue is told at once instead of the
        // dialog being shown.
        if (activity.isFinishing() || activity.isDestroyed()) {
            onGone.run();
            return;
        }
        this.onGone = onGone;
        show(activity.getSupportFragmentManager(), "ExpirePhoneDialog");
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        gone();
    }

    /**
     * A screen that closes takes its dialog with it, so the queue goes on.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        gone();
    }

    private void gone() {
        if (onGone != null) {
            // Clearing the callback before running it makes it fire only once, even though both
            // onDismiss and onDestroy call here.
            Runnable run = onGone;
            onGone = null;
            run.run();
        }
    }
}
