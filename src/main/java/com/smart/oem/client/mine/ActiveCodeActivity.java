/*
 * Sets the activity_active_code layout, titles the screen with the activeCode string and makes the
 * back arrow finish it. The class itself does no view-model work.
 */
package com.smart.oem.client.mine;

import app.databinding.ActivityActiveCodeBinding;

import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.basemodule.base.BaseViewModelImpl;
import com.yunshouji.yjb.R;

/**
 * Activates a cloud phone with a code: the plainest screen.
 */
public class ActiveCodeActivity extends BaseActivity<ActivityActiveCodeBinding, BaseViewModelImpl> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_active_code;
    }

    @Override
    public void initData() {
        super.initData();
        binding.layoutTitle.tvTitle.setText(R.string.activeCode);
        binding.layoutTitle.imageBack.setOnClickListener(v -> finish());
    }
}
