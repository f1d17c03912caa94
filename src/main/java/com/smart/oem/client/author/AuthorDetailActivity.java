/*
 * Shows the details of one grant, either from the granting side (type 1, the default) or from the
 * granted side (type 2). The granting side can also revoke the grant, change its grant mode or
 * extend its duration. initData reads the bean, the type and the device number from the intent;
 * the device may be missing, and every use of phone checks for null. refreshViews derives the
 * title, account row, status row, button visibility and whether the mode is editable from type,
 * the grant status and the device state. AuthorModule results come back through observers: a
 * re-fetched bean re-renders, a null one or a revoke closes the screen, and a failed mode update
 * is rolled back.
 */
package com.smart.oem.client.author;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.Observer;

import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.client.author.dialog.AddDurationDialog;
import com.smart.oem.client.bean.AuthorCodeBean;
import com.smart.oem.client.bean.EventMessage;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.manager.DeviceManager;
import com.smart.oem.client.util.Util;
import com.yunshouji.yjb.R;

import app.databinding.ActivityAuthoriDetailBinding;

import helper.DeviceStatusHelper;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

import utils.ClickUtils;
import utils.ToastUtils;

public class AuthorDetailActivity extends BaseActivity<ActivityAuthoriDetailBinding, AuthorModule>
        implements CompoundButton.OnCheckedChangeListener {
    public AuthorCodeBean codeBean;
    /**
     * Recreated on every refreshViews call.
     */
    public SimpleDateFormat dateFormat;
    //type 2 为自己是被授权人 看到的是被授权详情页
    public int type = 1;
    public InstancePhoneRes.InstancePhone phone;

    @Override
    public int getLayoutId() {

        return R.layout.activity_authori_detail;
    }

    @Override
    public void initData() {
        super.initData();
        binding.layoutTitle.tvTitle.setText(getString(R.string.grantDetail));
        binding.layoutTitle.imageBack.setOnClickListener(this::onBackClick);
        Intent intent = getIntent();
        String phoneNo = intent.getStringExtra("phoneNo");
        // A missing extra falls back to 1, the granting side.
        type = intent.getIntExtra("type", 1);
        phone = DeviceManager.getInstance().getDeviceInstanceBy(phoneNo);
        //初始化数据
        codeBean = intent.getParcelableExtra("authorCodeBean");
        // Returning here leaves the revoke, mode and duration controls without listeners.
        if (codeBean == null) {
            ToastUtils.showToast(getString(R.string.dataError));
            return;
        } else {
            refreshViews();
        }

        binding.cancelBtn.setOnClickListener(this::onCancelClick);
        //授权模式切换监听
        binding.authorAgreementTip1Cb.setOnCheckedChangeListener(this);
        binding.mcvAddDuration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        viewModel.grantResult.observe(this, new Observer<AuthorCodeBean>() {
            @Override
            public void onChanged(AuthorCodeBean authorCodeBean) {
                // Unlike a null initial bean, which only shows a toast, a null re-fetch closes the
                // screen.
                if (authorCodeBean == null) {
                    finish();
                    return;
                }
                codeBean = authorCodeBean;
                refreshViews();
            }
        });
        viewModel.grantCancelData.observe(this, this::onCancelGrantResult);
        viewModel.updateGrantModeResult.observe(this, this::onUpdateGrantModeResult);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onCancelClick(View view) {
        viewModel.grantCancel(codeBean.getId() + "");
    }

    /**
     * Shows the success toast, posts event 6015 with an empty payload and closes the screen.
     */
    private void onCancelGrantResult(Boolean success) {
        ToastUtils.showToast(getString(R.string.cancelGrantSuccess));
        EventBus.getDefault().post(new EventMessage<>(6015, ""));
        finish();
    }

    private void onUpdateGrantModeResult(Boolean success) {
        // On failure the mode set in onCheckedChanged is reversed, e.g. "1" back to "0", and the
        // checkbox is re-synced to match.
        if (!success) {
            if (TextUtils.equals("0", codeBean.getGrantMode())) {
                codeBean.setGrantMode("1");
            } else {
                codeBean.setGrantMode("0");
            }
            //避免触发 OnCheckedChangeListener
            binding.authorAgreementTip1Cb.setOnCheckedChangeListener(null);
            binding.authorAgreementTip1Cb.setChecked(TextUtils.equals("0", codeBean.getGrantMode()));
            binding.authorAgreementTip1Cb.setOnCheckedChangeListener(this);
        } else {
            ToastUtils.showToast(getString(R.string.update_auth_mode_success));
        }
    }

    public final void refreshViews() {
        boolean isGrantedByOthers;
        //当前设备是否被授权他人
        boolean isGrantedToOthers;
        // Granted-to-others is checked before granted-by-others, so a device reporting both gets
        // the grant detail title. With no device, or neither state, the title follows type.
        if (null != phone && DeviceStatusHelper.isDeviceGranted(phone)) {
            isGrantedToOthers = true;
        } else {
            isGrantedToOthers = false;
        }
        //设备是否被他人授权
        if (null != phone && DeviceStatusHelper.isDeviceBeGrant(phone)) {
            isGrantedByOthers = true;
        } else {
            isGrantedByOthers = false;
        }
        // 按设备授权状态设置标题，无状态时按 type 设置
        if (isGrantedToOthers) {
            binding.layoutTitle.tvTitle.setText(getString(R.string.grantDetail));
        } else if (isGrantedByOthers) {
            binding.layoutTitle.tvTitle.setText(getString(R.string.beGrantDetail));
        } else {
            binding.layoutTitle.tvTitle.setText(type == 2 ? getString(R.string.beGrantDetail) : getString(R.string.grantDetail));
        }

        //设备备注名称
        String deviceRemark = codeBean.getPhoneName();
        // The name prefers the bean's own phone name, then the device instance's name, and shows
        // "--" only when there is no device.
        if (TextUtils.isEmpty(deviceRemark)) {
            deviceRemark = phone == null ? "--" : phone.getPhoneName();
        }
        binding.nameTv.setText(deviceRemark);
        //设备编号
        binding.phoneIdTv.setText(codeBean.getPhoneNo());
        // Type 1 labels the row as the grantee's account and shows their mobile, or "--" if empty.
        // Type 2 shows the granting account's mobile instead.
        if (type == 1) {
            binding.accountNameTv.setText(getString(R.string.beGrantAccount));
            if (TextUtils.isEmpty(codeBean.getBeGrantUserMobile())) {
                binding.accountTv.setText("--");
            } else {
                binding.accountTv.setText(codeBean.getBeGrantUserMobile());
            }
            // Remaining device time is shown only on the granting side and only when the device
            // instance is known.
            if (phone != null) {
                //剩余时间
                String remainTimeShort = Util.getRemainTimeShort(this, phone.getExpireTime(), 0L);
                binding.remainTimeTv.setText(remainTimeShort);
            }
        } else {
            binding.accountNameTv.setText(getString(R.string.authorizedPartyAccount));
            binding.accountTv.setText(codeBean.getGrantUserMobile());
        }
        //授权时长
        binding.authorizedDayTv.setText(Util.getRemainTimeWithoutCurrentTimeShort(this, codeBean.getGrantDuration()));
        //授权码过期时间
        long expireTime = codeBean.getExpireTime();
        dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        String expireText = dateFormat.format(new Date(expireTime));
        binding.authorizedExpiretimeTv.setText(expireText);

        //授权状态
        boolean hasGrantStatus = type == 1 && hasGrantStatus();
        binding.vGrantStatus.setVisibility(hasGrantStatus ? View.VISIBLE : View.GONE);
        binding.llytGrantStatus.setVisibility(hasGrantStatus ? View.VISIBLE : View.GONE);
        if (hasGrantStatus) {
            binding.grantStatusTv.setText(getGrantStatusText());
        }
        //已过期、已撤销状态不显示撤销授权操作按钮
        if ("3".equals(codeBean.getStatus())
                || "2".equals(codeBean.getStatus())) {
            binding.cancelBtn.setVisibility(View.GONE);
        } else {
            // Shown again for any other status, so a refreshed bean can bring the revoke button
            // back.
            binding.cancelBtn.setVisibility(View.VISIBLE);
        }
        /*
         * 被授权详情或授权已过期、已撤销时授权模式只读
         * */
        binding.authorAgreementTip1Cb.setChecked(TextUtils.equals("0", codeBean.getGrantMode()));
        // Read-only covers the granted side and the statuses "2" and "3"; for example, type 1 with
        // status "1" stays editable.
        boolean readOnly = type == 2 ||
                "2".equals(codeBean.getStatus()) ||
                "3".equals(codeBean.getStatus());
        // Extending also needs a known device that is not itself granted by others, so a type 1
        // grant on such a device still hides the button.
        boolean showAddDuration = null != phone && !DeviceStatusHelper.isDeviceBeGrant(phone) && !readOnly;
        binding.mcvAddDuration.setVisibility(showAddDuration ? View.VISIBLE : View.GONE);
        // In read-only mode the checkbox is hidden and the label states the mode instead: "0" maps
        // to the able text and anything else to the watch-only text.
        if (readOnly) {
            binding.authorAgreementTip1Cb.setEnabled(false);
            binding.authorAgreementTip1Cb.setVisibility(View.GONE);
            binding.activityAgreementTv.setText(getString(codeBean.getGrantMode().equals("0") ? R.string.authorizedPermissionsAble : R.string.authorizedPermissionsWatchOnly));

        } else {
            binding.authorAgreementTip1Cb.setEnabled(true);
            binding.authorAgreementTip1Cb.setVisibility(View.VISIBLE);
            binding.activityAgreementTv.setText(getString(R.string.authorAgreementTip1Aira));
        }
    }

    /**
     * 判断授权状态是否需要显示
     */
    public final boolean hasGrantStatus() {
        // Status "0" and any unlisted status return false.
        String status = codeBean.getStatus();
        return "1".equals(status)
                || "2".equals(status)
                || "3".equals(status);
    }

    /**
     * 获取授权状态显示文案
     */
    public final String getGrantStatusText() {
        String status = codeBean.getStatus();
        // Only "2" and "3" have their own texts; every other status, including "1", falls back to
        // the authorized text.
        if ("2".equals(status)) {
            //过期
            return getString(R.string.overtime);
        } else if ("3".equals(status)) {
            //已撤销
            return getString(R.string.haveCanceled);
        } else {
            //已授权
            return getString(R.string.authorized);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked stores mode "0" and unchecked stores "1". The update is sent with the grantee's
        // phone id rather than the grant code.
        if (isChecked) {
            codeBean.setGrantMode("0");
        } else {
            codeBean.setGrantMode("1");
        }
        viewModel.updateGrantMode(codeBean.getBeGrantUserPhoneId(), codeBean.getGrantMode());
    }

    public final void showAddDurationDialog() {
        // Guards direct calls, since the button itself is shown only when phone is non-null.
        if (phone == null) {
            ToastUtils.showToast(getString(R.string.dataError));
            return;
        }
        AddDurationDialog dialog = new AddDurationDialog();
        Bundle bundle = new Bundle();
        bundle.putLong("id", codeBean.getId());
        bundle.putParcelable("phone", phone);
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "AddDurationDialog");
        dialog.setOnUpdateDurationListener(new AddDurationDialog.OnUpdateDurationListener() {

            // Re-fetching the grant feeds grantResult, which either refreshes the screen or closes
            // it on null.
            @Override
            public void onUpdateDurationSuccess() {
                //更新授权时长回调(更新授权时长成功)
                viewModel.getGrant(codeBean.getId());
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
