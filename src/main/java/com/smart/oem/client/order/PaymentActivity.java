/*
 * Wires the pay button to OrderViewModule.payOrder and observes payOrderData; the returned order's
 * status decides between going home and staying on this screen.
 */
package com.smart.oem.client.order;

import android.content.Intent;

import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.client.MainApplication;
import com.yunshouji.yjb.R;

import app.databinding.ActivityPaymentBinding;
import utils.ToastUtils;

/**
 * Pays an order: shows what was ordered (the extras goodsSkuName, systemName and totalCount) and
 * pays payOrderId through the payment service. A paid order leads home; otherwise the screen says
 * it is not paid.
 */
public class PaymentActivity extends BaseActivity<ActivityPaymentBinding, OrderViewModule> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment;
    }

    @Override
    public void initData() {
        super.initData();
        binding.layoutTitle.tvTitle.setText(R.string.payment);
        binding.layoutTitle.imageBack.setOnClickListener(v -> finish());
        Intent intent = getIntent();
        String systemName = intent.getStringExtra("systemName");
        // A missing systemName shows as an empty string and a missing totalCount as 0, so the
        // format always gets all three arguments.
        binding.tvOrderInfo.setText(getString(R.string.paymentOrderInfo, intent.getStringExtra("goodsSkuName"),
                systemName == null ? "" : systemName, intent.getIntExtra("totalCount", 0)));
        // Read once here and captured by the click listener; without the extra the id is 0, and 0
        // is what gets sent.
        long payOrderId = intent.getLongExtra("payOrderId", 0);
        binding.tvPay.setOnClickListener(v -> viewModel.payOrder(payOrderId));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.payOrderData.observe(this, order -> {
            // The constant is compared first, so an order with a null status falls into the unpaid
            // branch.
            if ("paid".equals(order.getStatus())) {
                ToastUtils.showToast(getString(R.string.paymentSuccessTips));
                // The home screen is launched before finish is called on this one.
                MainApplication.getMainApplication().toMainActivity();
                finish();
            } else {
                binding.tvPayStatus.setText(R.string.payUnpaid);
                ToastUtils.showToast(getString(R.string.payUnpaid));
            }
        });
    }
}
