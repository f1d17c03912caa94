/*
 * Lets the user pick phones for a clone from a list filtered for function 13, seeded with the ids
 * the caller passed. initData copies the incoming ids into selectedIds and builds an adapter whose
 * rows show a check icon taken from that list. It then asks the view model for every group's
 * phones, and the observer fills the adapter with the first group's phones after filtering.
 * Tapping a row toggles its id; the confirm button returns selectedIds with getResultCode() and
 * closes the screen.
 */
package com.smart.oem.client.clone;

import android.content.Intent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.group.GroupViewModule;
import com.yunshouji.yjb.R;

import app.databinding.ActivityDeviceCloneChooseDeviceBinding;

import java.util.ArrayList;

import helper.DeviceStatusHelper;

/**
 * Picks the phones to clone among the user's phones the function may act on, starting from extra
 * "userPhoneIds", and hands the choice back as "userPhoneIds" with result code 8899.
 */
public class DeviceCloneChooseDeviceActivity extends BaseActivity<ActivityDeviceCloneChooseDeviceBinding, GroupViewModule> {

    /**
     * The selection lives here rather than on the phones, so it survives the list being reloaded;
     * ids the filtered list does not show stay selected and are returned too.
     */
    public ArrayList<Long> selectedIds;
    public BaseQuickAdapter<InstancePhoneRes.InstancePhone, BaseViewHolder> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_clone_choose_device;
    }

    /**
     * The batch function whose rules decide which phones are listed (13: clone).
     */
    public int getFunctionId() {
        return 13;
    }

    /**
     * The result code the caller reads.
     */
    public int getResultCode() {
        return DeviceCloneMainActivity.CHOOSE_CLONE_DEVICE_RESULT_CODE;
    }

    @Override
    public void initData() {
        super.initData();
        binding.layoutTitle.tvTitle.setText(getString(R.string.selectPhonePlaceholder));
        binding.layoutTitle.imageBack.setOnClickListener(v -> finish());
        ArrayList<Long> ids = (ArrayList<Long>) getIntent().getSerializableExtra("userPhoneIds");
        // Copies the extra so toggles never change the caller's list; a missing extra starts with
        // an empty selection.
        selectedIds = ids == null ? new ArrayList<>() : new ArrayList<>(ids);
        adapter = new BaseQuickAdapter<InstancePhoneRes.InstancePhone, BaseViewHolder>(R.layout.item_device) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, InstancePhoneRes.InstancePhone item) {
                holder.setText(R.id.tv_device_name, item.getPhoneName());
                ((TextView) holder.getView(R.id.tv_expire_time)).setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        selectedIds.contains(item.getUserPhoneId()) ? R.mipmap.icon_checked : R.mipmap.icon_check, 0);
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            Long id = adapter.getItem(position).getUserPhoneId();
            // id is a boxed Long, so remove(Object) runs and returns false when the id was absent,
            // which then adds it. Example: with [5], tapping phone 5 leaves [], and tapping phone
            // 7 then gives [7].
            if (!selectedIds.remove(id)) {
                selectedIds.add(id);
            }
            // Rebinds only the tapped row, so convert redraws its check icon from selectedIds.
            adapter.notifyItemChanged(position);
        });
        binding.rvDevice.setLayoutManager(new LinearLayoutManager(this));
        binding.rvDevice.setAdapter(adapter);
        binding.tvConfirm.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("userPhoneIds", selectedIds);
            setResult(getResultCode(), intent);
            finish();
        });
        viewModel.getAllGroupDevice();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The first group is "all", which holds every phone.
        viewModel.allGroupDeviceResult.observe(this, list -> adapter.setNewInstance(
                new ArrayList<>(DeviceStatusHelper.filterInvalidDeviceByFunctionId(getFunctionId(), list.get(0).getInstancePhones()))));
    }
}
