package com.smart.oem.client.newdevice;

import android.text.TextUtils;

import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.basemodule.base.BaseViewModelImpl;
import com.yunshouji.yjb.R;

import app.databinding.ActivitySetNewDeviceBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The new-machine screen: this version holds none of its work, so it shows the title and the
 * user phone ids it was handed in the "userPhoneIds" extra.
 */
public class SetNewDeviceActivity extends BaseActivity<ActivitySetNewDeviceBinding, BaseViewModelImpl> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_new_device;
    }

    @Override
    public void initData() {
        super.initData();
        binding.layoutTitle.tvTitle.setText(getString(R.string.newMachine));
        binding.layoutTitle.imageBack.setOnClickListener(v -> finish());
        long[] userPhoneIds = getIntent().getLongArrayExtra("userPhoneIds");
        List<String> ids = new ArrayList<>();
        if (userPhoneIds != null) {
            for (long id : userPhoneIds) {
                ids.add(String.valueOf(id));
            }
        }
        binding.tvUserPhoneIds.setText(TextUtils.join(", ", ids));
    }
}
