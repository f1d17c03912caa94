/*
 * Shows a customer-service screen with a fixed title and a back arrow that closes it. The channel
 * text comes from the channelValue extra, and a missing extra leaves the text empty.
 */
package com.smart.oem.client.imhelp;

import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.basemodule.base.BaseViewModelImpl;
import com.yunshouji.yjb.R;

import app.databinding.ActivityAliimHelpBinding;

/**
 * The in-app customer-service channel: shows the channel it is handed in "channelValue".
 */
public class ALiImHelpActivity extends BaseActivity<ActivityAliimHelpBinding, BaseViewModelImpl> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_aliim_help;
    }

    @Override
    public void initData() {
        super.initData();
        binding.layoutTitle.tvTitle.setText(getString(R.string.contactService));
        binding.layoutTitle.imageBack.setOnClickListener(v -> finish());
        binding.tvChannelValue.setText(getIntent().getStringExtra("channelValue"));
    }
}
