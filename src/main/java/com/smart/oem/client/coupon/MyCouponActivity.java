/*
 * Sets the coupon screen's title and makes the back arrow close the screen; apart from the layout
 * itself, there is no other setup.
 */
package com.smart.oem.client.coupon;

import app.databinding.ActivityMyCouponBinding;

import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.basemodule.base.BaseViewModelImpl;
import com.yunshouji.yjb.R;

/**
 * The user's coupons: the plainest screen.
 */
public class MyCouponActivity extends BaseActivity<ActivityMyCouponBinding, BaseViewModelImpl> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_coupon;
    }

    @Override
    public void initData() {
        super.initData();
        binding.layoutTitle.tvTitle.setText(R.string.myCoupon);
        binding.layoutTitle.imageBack.setOnClickListener(v -> finish());
    }
}
