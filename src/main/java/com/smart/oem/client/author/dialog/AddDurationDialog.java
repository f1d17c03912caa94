/*
 * Lets the user extend one grant, given by the "id" argument, either by a typed count of days or
 * hours or, with the all-duration switch on, by the whole remaining time of the "phone" argument's
 * cloud phone. onCreateView wires the unit toggle, the all-duration switch and the confirm button.
 * The confirm button checks the count and sends one request through a private AuthorModule. The
 * answer comes back through that module's grantDurationUpdateResult, whose observer tells the
 * listener and closes the dialog.
 */
package com.smart.oem.client.author.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.databinding.DialogAddDurationBinding;

import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.client.author.AuthorModule;
import com.smart.oem.client.author.UnitEnum;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.util.Util;
import com.yunshouji.yjb.R;

import java.util.Collections;

import repository.AppRepository;

import utils.ToastUtils;

/**
 * Extends one grant (argument "id") by days or hours, or by all the time left on its cloud phone
 * (argument "phone"), then tells the listener and closes.
 */
public class AddDurationDialog extends DialogFragment {
    private DialogAddDurationBinding binding;
    private AuthorModule viewModel;
    private OnUpdateDurationListener listener;
    /**
     * Holds UnitEnum's int code rather than the enum, so the toggle and the confirm check compare
     * ints; the dialog opens in days.
     */
    private int unit = UnitEnum.Day.getUnit();

    public interface OnUpdateDurationListener {
        void onUpdateDurationSuccess();

        void onUpdateDurationFail();
    }

    /**
     * Optional; with no listener set, an answer still closes the dialog but nobody is told.
     */
    public void setOnUpdateDurationListener(OnUpdateDurationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart because the dialog's window exists by then; it stretches the dialog to
        // full width and keeps its height to the content.
        requireDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_add_duration, container, false);
        // Its own instance, so grantDurationUpdateResult only carries this dialog's answer.
        viewModel = new AuthorModule(BaseApplication.getApplication(), AppRepository.getRepository());
        long id = requireArguments().getLong("id");
        InstancePhoneRes.InstancePhone phone = requireArguments().getParcelable("phone");

        binding.tvUnitSpanner.setOnClickListener(v -> {
            // Each tap flips the unit, Day to Hour or Hour to Day, and then the label and the
            // input hint follow the new unit.
            unit = unit == UnitEnum.Day.getUnit() ? UnitEnum.Hour.getUnit() : UnitEnum.Day.getUnit();
            boolean day = unit == UnitEnum.Day.getUnit();
            binding.tvUnitSpanner.setText(day ? R.string.day : R.string.hoursLabel);
            binding.setAuthorDayEdt.setHint(day ? R.string.authorEdtHintDay2 : R.string.authorEdtHintHour2);
        });
        binding.tvAllDuration.setOnClickListener(v -> {
            // The view's own selected state is the all-duration flag that the confirm button
            // reads; while it is on, the count field is disabled because its value is ignored.
            boolean selected = !v.isSelected();
            v.setSelected(selected);
            binding.tvAllDuration.setCompoundDrawablesWithIntrinsicBounds(selected ? R.drawable.layer_checked : R.drawable.layer_uncheck, 0, 0, 0);
            binding.setAuthorDayEdt.setEnabled(!selected);
        });
        binding.mcvCancel.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.mcvConfirm.setOnClickListener(v -> {
            if (binding.tvAllDuration.isSelected()) {
                // Sends zero seconds with the flag set, so the count field plays no part, and
                // neither the count check nor the expiry check runs on this path.
                viewModel.updateGrantDuration(Collections.singletonList(id), 0, true);
                return;
            }
            long count;
            try {
                // An empty or non-numeric field throws here and only shows the error toast; a
                // signed value such as "-2" parses and is caught by the next check.
                count = Long.parseLong(binding.setAuthorDayEdt.getText().toString());
            } catch (NumberFormatException e) {
                ToastUtils.showToast(getString(R.string.authorizedDayError));
                return;
            }
            boolean day = unit == UnitEnum.Day.getUnit();
            // Zero and negative counts are refused, with the tip that matches the current unit.
            if (count < 1) {
                ToastUtils.showToast(getString(day ? R.string.grantDaysTip2 : R.string.grantDaysTip6));
                return;
            }
            // For example, 3 days gives 3 × 86400 = 259200 seconds and 5 hours gives 5 × 3600 =
            // 18000 seconds.
            long seconds = count * (day ? 86400 : 3600);
            // The grant can't outlast its cloud phone.
            if (seconds > Util.getRemainDay(phone.getExpireTime())) {
                ToastUtils.showToast(getString(R.string.grantDaysTip3));
                return;
            }
            // Sends a one-element id list with the flag off.
            viewModel.updateGrantDuration(Collections.singletonList(id), seconds, false);
        });
        // A refused request only shows the server's message, and the dialog stays open.
        viewModel.grantDurationUpdateResult.observe(this, result -> {
            // A null result counts as failure and any other value as success; either way the
            // dialog closes afterwards.
            if (listener != null) {
                if (result != null) {
                    listener.onUpdateDurationSuccess();
                } else {
                    listener.onUpdateDurationFail();
                }
            }
            // dismissAllowingStateLoss avoids an exception if the answer arrives after the host
            // has saved its state.
            dismissAllowingStateLoss();
        });
        return binding.getRoot();
    }
}
