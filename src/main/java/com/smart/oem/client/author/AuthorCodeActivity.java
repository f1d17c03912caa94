/*
 * Shows the details of one grant code for a device and lets the user copy the code, switch its
 * grant mode, revoke it or extend its duration. initData reads the code bean and phone number from
 * the intent and resolves the device through DeviceManager. It wires the buttons only when both
 * are found. Button handlers send AuthorModule requests, and the observers registered in
 * initViewObservable handle the results: a fresh bean is re-rendered by refreshViews, a revoke
 * closes the screen, and a failed mode change is rolled back. codeBean is shared mutable state
 * that handlers change before sending and observers overwrite.
 */
package com.smart.oem.client.author;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.client.author.dialog.AddDurationDialog;
import com.smart.oem.client.bean.AuthorCodeBean;
import com.smart.oem.client.bean.EventMessage;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.manager.DeviceManager;
import com.smart.oem.client.util.Util;
import com.yunshouji.yjb.R;

import app.databinding.ActivityAuthoriCodeBinding;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

import utils.ClickUtils;
import utils.ToastUtils;

public class AuthorCodeActivity extends BaseActivity<ActivityAuthoriCodeBinding, AuthorModule> {
    /**
     * Replaced whenever grantResult delivers a non-null bean, so later handlers read the most
     * recently fetched state.
     */
    public AuthorCodeBean codeBean;
    public InstancePhoneRes.InstancePhone phone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_authori_code;
    }

    @Override
    public void initData() {
        super.initData();
        binding.layoutTitle.tvTitle.setText(getString(R.string.grantDetail));
        binding.layoutTitle.imageBack.setOnClickListener(this::onBackClick);
        Intent intent = getIntent();
        String phoneNo = intent.getStringExtra("phoneNo");
        codeBean = intent.getParcelableExtra("authorCodeBean");
        //设备实例
        phone = DeviceManager.getInstance().getDeviceInstanceBy(phoneNo);
        // Returning here leaves every button without a listener, so the handlers below can rely on
        // codeBean and phone being non-null.
        if (codeBean != null && phone != null) {
            refreshViews();
        } else {
            ToastUtils.showToast(getString(R.string.dataError));
            return;
        }

        binding.mcvCopy.setOnClickListener(this::copyCode);

        binding.authorAgreementTip1Cb.setOnClickListener(this::toggleGrantMode);
        binding.mcvCancel.setOnClickListener(this::onCancelClick);
        binding.mcvAddDuration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap that ClickUtils reports as too fast after the previous one is dropped, so
                // a burst of taps opens one dialog.
                if (!ClickUtils.isNotFastClick()) {
                    return;
                }
                showAddDurationDialog();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.grantCancelData.observe(this, this::onCancelGrantResult);
        viewModel.updateGrantModeByCodeResult.observe(this, this::onUpdateGrantModeResult);
        viewModel.grantResult.observe(this, new Observer<AuthorCodeBean>() {
            @Override
            public void onChanged(AuthorCodeBean authorCodeBean) {
                // Null results are ignored here, so the last rendered bean stays on screen.
                if (authorCodeBean == null) {
                    return;
                }
                codeBean = authorCodeBean;
                refreshViews();
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    private void copyCode(View view) {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The raw grant code is copied as plain text under the clip label "GrantCode".
        ClipData clipData = ClipData.newPlainText("GrantCode", codeBean.getGrantCode());
        cmb.setPrimaryClip(clipData);
        ToastUtils.showToast(getString(R.string.authorizeCodeCopyTip));
    }

    /**
     * 更新授权模式
     */
    private void toggleGrantMode(View view) {
        // This runs as a click listener, after the checkbox has already flipped, so isChecked is
        // the new state. Checked stores mode "0" and unchecked stores "1", and the update is sent
        // by grant code.
        if (binding.authorAgreementTip1Cb.isChecked()) {
            codeBean.setGrantMode("0");
        } else {
            codeBean.setGrantMode("1");
        }
        viewModel.updateGrantModeByCode(codeBean.getGrantCode(), codeBean.getGrantMode());
    }

    private void onCancelClick(View view) {
        viewModel.grantCancel(codeBean.getId() + "");
    }

    /**
     * Shows the cleared toast, posts event 6015 with an empty payload and closes the screen.
     */
    private void onCancelGrantResult(Boolean success) {
        ToastUtils.showToast(getString(R.string.authorizeCodeClearSuc));
        EventBus.getDefault().post(new EventMessage<>(6015, ""));
        finish();
    }

    private void onUpdateGrantModeResult(Boolean success) {
        // On failure the mode set in toggleGrantMode is flipped back, e.g. a stored "0" returns to
        // "1", and the checkbox is re-synced. setChecked does not fire the click listener, so this
        // rollback sends no new request.
        if (!success) {
            if (TextUtils.equals("0", codeBean.getGrantMode())) {
                codeBean.setGrantMode("1");
            } else {
                codeBean.setGrantMode("0");
            }
            binding.authorAgreementTip1Cb.setChecked(TextUtils.equals("0", codeBean.getGrantMode()));
        } else {
            ToastUtils.showToast(getString(R.string.update_auth_mode_success));
        }
    }

    public final void refreshViews() {
        // Device name and remaining time come from the DeviceManager instance, while code,
        // duration, status and expiry come from codeBean.
        binding.phoneIdTv.setText(codeBean.getPhoneNo());
        if (phone != null) {
            binding.nameTv.setText(phone.getPhoneName());
            //剩余时间
            String remainTimeShort = Util.getRemainTimeShort(this, phone.getExpireTime(), 0L);
            binding.remainTimeTv.setText(remainTimeShort);
        }
        binding.codeValueTv.setText(codeBean.getGrantCode());
        binding.authorizedDayTv.setText(Util.getRemainTimeWithoutCurrentTimeShort(this, codeBean.getGrantDuration()));
        // Status "0" shows the unused text, and every other status shows the used text.
        binding.authoriCodeStatueTv.setText(getString("0".equals(codeBean.getStatus()) ? R.string.unused : R.string.haveBeUsed));
        binding.authorAgreementTip1Cb.setChecked(TextUtils.equals("0", codeBean.getGrantMode()));
        //授权码过期时间
        long expireTime = codeBean.getExpireTime();
        // The expiry is a millisecond timestamp rendered with pattern yyyy.MM.dd HH:mm in the
        // default locale and time zone.
        @SuppressLint("SimpleDateFormat") String expireText = new SimpleDateFormat("yyyy.MM.dd HH:mm").format(new Date(expireTime));
        binding.authorizedExpiretimeTv.setText(expireText);
        //已撤销的情况不显示操作按钮
        if ("3".equals(codeBean.getStatus())) {
            // The button is only hidden here and never made visible again, so a revoked code keeps
            // it hidden on later refreshes.
            binding.mcvCancel.setVisibility(View.GONE);
        }
    }


    public final void showAddDurationDialog() {
        // The dialog gets the grant id and the device. On success the grant is fetched again, and
        // the result comes back through grantResult to refresh this screen.
        AddDurationDialog dialog = new AddDurationDialog();
        Bundle bundle = new Bundle();
        bundle.putLong("id", codeBean.getId());
        bundle.putParcelable("phone", phone);
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "AddDurationDialog");
        dialog.setOnUpdateDurationListener(new AddDurationDialog.OnUpdateDurationListener() {

            @Override
            public void onUpdateDurationSuccess() {
                viewModel.getGrant(codeBean.getId());
                //更新授权时长回调(更新授权时长成功)
            }

            // Failure leaves the screen as it is.
            @Override
            public void onUpdateDurationFail() {
                //更新授权时长回调(更新授权时长失败)
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
