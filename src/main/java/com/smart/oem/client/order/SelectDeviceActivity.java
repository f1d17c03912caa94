/*
 * Sets only the recharge title and a back button that closes the screen; it reads no extras and
 * makes no calls through its plain view model.
 */
package com.smart.oem.client.order;

import app.databinding.ActivitySelectDeviceBinding;

import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.basemodule.base.BaseViewModelImpl;
import com.yunshouji.yjb.R;

/**
 * Chooses the cloud phones to recharge: the plainest screen.
 */
public class SelectDeviceActivity extends BaseActivity<ActivitySelectDeviceBinding, BaseViewModelImpl> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_device;
    }

    @Override
    public void initData() {
        super.initData();
        binding.layoutTitle.tvTitle.setText(R.string.rechargeDevice);
        binding.layoutTitle.imageBack.setOnClickListener(v -> finish());
    }
}
