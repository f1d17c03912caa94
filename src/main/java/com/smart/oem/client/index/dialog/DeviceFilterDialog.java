/*
 * Keeps the filter choice in fields, rebuilds every option row from them on each change, and hands
 * the final values to the listener only on confirm. The constructor and setData seed the fields.
 * Taps change the fields and call render, which clears and re-inflates the sort, status and
 * product rows and recolors the notice toggle. Reset clears the fields but reports nothing until
 * confirm.
 */
package com.smart.oem.client.index.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.databinding.DialogDeviceFilterBinding;

import com.smart.oem.client.bean.SpuDetailBean;
import com.yunshouji.yjb.R;

import java.util.ArrayList;
import java.util.List;

import helper.SpuFilterBuilder;

/**
 * Sorts and filters the device list: the sort order, one device status, one product (the game
 * product stands for all game phones) and "with notices only". Confirm reports the choice; reset
 * goes back to the unfiltered list.
 */
public class DeviceFilterDialog extends DialogFragment {
    /**
     * The sort value is the index into this array, so 0 is the first option and also the reset
     * default.
     */
    private static final int[] SORT_NAMES = {R.string.sortNameAsc, R.string.sortExpireDesc, R.string.sortExpireAsc};
    /**
     * Parallel to STATUS_NAMES: the key at index i pairs with the label at index i, and the empty
     * key is the all-statuses choice.
     */
    private static final String[] STATUS_KEYS = {"", "sort_phone_type_online", "sort_phone_type_offline",
            "sort_phone_type_maintenance", "sort_phone_type_expire", "sort_phone_type_ban"};
    private static final int[] STATUS_NAMES = {R.string.statusAll, R.string.statusOnline, R.string.statusOffline,
            R.string.statusMaintenance, R.string.statusExpire, R.string.statusBan};

    private final List<SpuDetailBean> games;
    private final ArrayList<SpuDetailBean> spus;
    private OnConditionChooseListener listener;
    private DialogDeviceFilterBinding binding;
    private int sort;
    /**
     * -1 means no product is chosen, and selectedIds then returns null.
     */
    private long filterId = -1L;
    private String statusKey;
    private boolean isFiltering;
    private int groupId;

    /**
     * sort starts at 0 and filterId at -1; only the status and group come from the caller here.
     */
    public DeviceFilterDialog(List<SpuDetailBean> games, ArrayList<SpuDetailBean> spus, String statusKey, int groupId) {
        this.games = games;
        this.spus = spus;
        this.statusKey = statusKey;
        this.groupId = groupId;
    }

    public void setOnDeviceFilterConditionChoose(OnConditionChooseListener listener) {
        this.listener = listener;
    }

    /**
     * Takes the list's current choice; the views follow it when they exist.
     */
    public void setData(int sort, long filterId, List<Long> selected, String statusKey, boolean isFiltering, int groupId, boolean needReload) {
        this.sort = sort;
        this.filterId = filterId;
        this.statusKey = statusKey;
        this.isFiltering = isFiltering;
        this.groupId = groupId;
        // Before onCreateView the binding is null, so render waits until the view exists and picks
        // up the fields then.
        if (getView() != null) {
            render();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_device_filter, container, false);
        binding.tvMessageFilter.setOnClickListener(v -> {
            isFiltering = !isFiltering;
            render();
        });
        binding.tvReset.setOnClickListener(v -> {
            // Reset only changes the fields and the views; the listener hears nothing unless
            // confirm is tapped afterwards.
            sort = 0;
            filterId = -1L;
            statusKey = "";
            isFiltering = false;
            render();
        });
        binding.tvConfirm.setOnClickListener(v -> {
            if (listener != null) {
                // The listener gets the values before the dialog closes; with no listener set,
                // confirm only closes the dialog.
                listener.onDeviceFilterConditionChoose(sort, selectedIds(), filterId, statusKey, isFiltering);
            }
            dismiss();
        });
        render();
        return binding.getRoot();
    }

    /**
     * The product ids the list is filtered by: all game phones for the game product, else the one
     * product; null without a product.
     */
    private List<Long> selectedIds() {
        if (filterId == -1L) {
            return null;
        }
        List<Long> ids = new ArrayList<>();
        // For example, games with ids 7 and 9 give [7, 9] for the game product, while product 12
        // gives [12].
        if (filterId == SpuFilterBuilder.GAME_GROUP_ID) {
            for (SpuDetailBean game : games) {
                ids.add(game.getId());
            }
        } else {
            ids.add(filterId);
        }
        return ids;
    }

    private void render() {
        binding.llSort.removeAllViews();
        for (int i = 0; i < SORT_NAMES.length; i++) {
            // value copies i because the lambda needs an effectively final variable.
            int value = i;
            addOption(binding.llSort, getString(SORT_NAMES[i]), sort == i, () -> sort = value);
        }
        binding.llStatus.removeAllViews();
        for (int i = 0; i < STATUS_KEYS.length; i++) {
            String key = STATUS_KEYS[i];
            // A null status is treated as the empty key, so it highlights the all-statuses option.
            addOption(binding.llStatus, getString(STATUS_NAMES[i]), TextUtils.equals(key, statusKey == null ? "" : statusKey), () -> statusKey = key);
        }
        binding.llSpu.removeAllViews();
        // The all-products option comes first and maps to -1.
        addOption(binding.llSpu, getString(R.string.statusAll), filterId == -1L, () -> filterId = -1L);
        for (SpuDetailBean spu : spus) {
            addOption(binding.llSpu, spu.getName(), filterId == spu.getId(), () -> filterId = spu.getId());
        }
        binding.tvMessageFilter.setSelected(isFiltering);
        binding.tvMessageFilter.setTextColor(requireContext().getColor(isFiltering ? R.color.main_color : R.color.color_FF5B5B5B));
    }

    /**
     * Each option is a new view; a tap runs its setter and then re-renders, which replaces this
     * same view.
     */
    private void addOption(LinearLayout parent, String text, boolean chosen, Runnable choose) {
        TextView option = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_option, parent, false);
        option.setText(text);
        option.setTextColor(requireContext().getColor(chosen ? R.color.main_color : R.color.color_FF5B5B5B));
        option.setOnClickListener(v -> {
            choose.run();
            render();
        });
        parent.addView(option);
    }

    public interface OnConditionChooseListener {
        void onDeviceFilterConditionChoose(int sort, List<Long> selectedList, long filterId, String statusKey, boolean isDialogFiltering);
    }
}
