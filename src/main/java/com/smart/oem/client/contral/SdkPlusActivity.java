package com.smart.oem.client.contral;

import android.view.View;

import app.databinding.ActivitySdkPlusBinding;

import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.basemodule.base.BaseViewModelImpl;
import com.smart.oem.sdk.plus.ui.application.form.SdkInitParam;
import com.yunshouji.yjb.R;

/**
 * Opens one cloud phone in the SDK's streaming view, with the launch parameters, expiry and group
 * it was handed.
 */
public class SdkPlusActivity extends BaseActivity<ActivitySdkPlusBinding, BaseViewModelImpl> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_sdk_plus;
    }

    @Override
    public void initData() {
        super.initData();
        SdkInitParam initParam = (SdkInitParam) getIntent().getSerializableExtra("initParam");
        binding.playLoading.setVisibility(View.GONE);
        binding.sdkPlusView.setText(getString(R.string.sdkPlusInfo, String.valueOf(initParam),
                getIntent().getLongExtra("expireTime", 0L), getIntent().getLongExtra("groupId", -1L)));
    }
}
