package com.smart.oem.client.index;

import app.databinding.ActivityManagerDeviceBinding;

import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.basemodule.base.BaseViewModelImpl;
import com.yunshouji.yjb.R;

/**
 * Manages one cloud phone: the plainest screen, showing the phone and group it was handed. It answers 200, so
 * the home screen redraws its cards on return.
 */
public class ManagerDeviceActivity extends BaseActivity<ActivityManagerDeviceBinding, BaseViewModelImpl> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_manager_device;
    }

    @Override
    public void initData() {
        super.initData();
        binding.layoutTitle.tvTitle.setText(R.string.deviceManage);
        binding.layoutTitle.imageBack.setOnClickListener(v -> finish());
        binding.tvContent.setText(getString(R.string.managerDeviceInfo, getIntent().getLongExtra("userPhoneId", 0L),
                getIntent().getLongExtra("groupId", -1L)));
        setResult(200);
    }
}
