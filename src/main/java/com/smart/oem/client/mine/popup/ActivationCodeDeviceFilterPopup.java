/*
 * Builds two radio groups when created. Each starts with an all choice tagged null, followed by
 * one button per value tagged with that value. The starting checks come from the overTime and
 * filterMode given to the constructor. Confirm reads the tags back from the checked buttons, so
 * null means no window and every product.
 */
package com.smart.oem.client.mine.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.BasePopupView;
import com.smart.oem.client.enums.OverTimeFilterEnum;
import com.yunshouji.yjb.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.DialogActivationCodeDeviceFilterBinding;
import helper.SpuFilterBuilder;

/**
 * The filter of the activation-code phone picker: an expiry window, and one product (filterMode
 * is its key, "all" for every product). Confirm hands both, with the product's grade ids, to the
 * listener; reset goes back to no window and every product.
 */
public class ActivationCodeDeviceFilterPopup extends BasePopupView {

    public interface OnFilterConfirmListener {
        void onFilterConfirm(OverTimeFilterEnum overTime, String filterMode, ArrayList<Long> gradeIds);
    }

    public DialogActivationCodeDeviceFilterBinding binding;
    private final List<SpuFilterBuilder.ActivationFilterOption> options;
    private final OverTimeFilterEnum overTime;
    private final String filterMode;
    private OnFilterConfirmListener listener;

    public ActivationCodeDeviceFilterPopup(Context context, List<SpuFilterBuilder.ActivationFilterOption> options,
                                           OverTimeFilterEnum overTime, String filterMode) {
        super(context);
        this.options = options;
        this.overTime = overTime;
        this.filterMode = filterMode;
    }

    public void setOnFilterConfirmListener(OnFilterConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_activation_code_device_filter, this, true);
        // The all choice is added first, so it is child 0 of the group, which reset relies on. It
        // starts checked when no window was given.
        addChoice(binding.rgOverTime, getContext().getString(R.string.allTitle), null, overTime == null);
        for (OverTimeFilterEnum value : OverTimeFilterEnum.values()) {
            addChoice(binding.rgOverTime, getContext().getString(value.nameRes), value, value == overTime);
        }
        addChoice(binding.rgProduct, getContext().getString(R.string.allTitle), null, "all".equals(filterMode));
        for (SpuFilterBuilder.ActivationFilterOption option : options) {
            // A product whose key equals filterMode starts checked. Each option needs a non-null
            // key, since equals is called on it.
            addChoice(binding.rgProduct, option.name, option, option.key.equals(filterMode));
        }
        binding.tvReset.setOnClickListener(v -> {
            // Child 0 of each group is its all choice, so reset returns to no window and every
            // product. The listener is not told; only confirm reports.
            binding.rgOverTime.check(binding.rgOverTime.getChildAt(0).getId());
            binding.rgProduct.check(binding.rgProduct.getChildAt(0).getId());
        });
        binding.tvFilterConfirm.setOnClickListener(v -> {
            // The all choice's null tag and an empty selection both come back as null, which
            // becomes filterMode all with null gradeIds.
            SpuFilterBuilder.ActivationFilterOption option = (SpuFilterBuilder.ActivationFilterOption) checked(binding.rgProduct);
            if (listener != null) {
                listener.onFilterConfirm((OverTimeFilterEnum) checked(binding.rgOverTime),
                        option == null ? "all" : option.key, option == null ? null : option.gradeIds);
            }
            // The popup closes even when no listener was set.
            dismiss();
        });
    }

    private void addChoice(RadioGroup group, String text, Object value, boolean checked) {
        RadioButton button = new RadioButton(getContext());
        // Each button needs its own id so that RadioGroup.check and checked() can find it.
        button.setId(generateViewId());
        button.setText(text);
        button.setTag(value);
        group.addView(button);
        if (checked) {
            group.check(button.getId());
        }
    }

    private static Object checked(RadioGroup group) {
        // With nothing checked the id is -1, findViewById finds no button and null is returned.
        RadioButton button = group.findViewById(group.getCheckedRadioButtonId());
        return button == null ? null : button.getTag();
    }
}
