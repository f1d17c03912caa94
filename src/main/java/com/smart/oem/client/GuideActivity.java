/*
 * Shows the guide layout with the shared title bar set to the guide title and its back icon
 * closing the screen. BaseActivity supplies the binding and resolves BaseViewModelImpl from the
 * type arguments.
 */
package com.smart.oem.client;

import app.databinding.ActivityGuideBinding;

import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.basemodule.base.BaseViewModelImpl;
import com.yunshouji.yjb.R;

/**
 * The guide for a user without cloud phones: the plainest screen.
 */
public class GuideActivity extends BaseActivity<ActivityGuideBinding, BaseViewModelImpl> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public void initData() {
        super.initData();
        binding.layoutTitle.tvTitle.setText(R.string.guide);
        binding.layoutTitle.imageBack.setOnClickListener(v -> finish());
    }
}
