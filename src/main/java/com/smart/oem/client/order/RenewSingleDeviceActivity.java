/*
 * Sets the title and back button, then fills the content text from the instanceNo extra. It loads
 * nothing and uses the plain view model.
 */
package com.smart.oem.client.order;

import app.databinding.ActivityRenewSingleDeviceBinding;

import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.basemodule.base.BaseViewModelImpl;
import com.yunshouji.yjb.R;

/**
 * Renews one cloud phone: the plainest screen, showing the phone it was handed.
 */
public class RenewSingleDeviceActivity extends BaseActivity<ActivityRenewSingleDeviceBinding, BaseViewModelImpl> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_renew_single_device;
    }

    @Override
    public void initData() {
        super.initData();
        binding.layoutTitle.tvTitle.setText(R.string.renewDevice);
        binding.layoutTitle.imageBack.setOnClickListener(v -> finish());
        // The instanceNo extra is read only here, once, when the screen is set up.
        binding.tvContent.setText(getString(R.string.renewDeviceInfo, getIntent().getStringExtra("instanceNo")));
    }
}
