/*
 * Runs a screen that transfers the user's chosen cloud phones, identified by the userPhoneIds
 * list, to another account ID. initData reads the starting list, wires the buttons and asks the
 * view model to check the list and load the rule text. The observers in initViewObservable then
 * react to the view model's LiveData: the check result enables the confirm button, the code result
 * starts a countdown, and the transfer result opens a success dialog. Three fields hold the shared
 * state: userPhoneIds, which the device picker can replace; restoreFactory, where null means no
 * choice yet; and the active countdown timer.
 */
package com.smart.oem.client.device;

import android.content.Intent;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import cc.CustomerServiceHolder;

import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.client.Constant;
import com.smart.oem.client.MainApplication;
import com.smart.oem.client.bean.EventMessage;
import com.smart.oem.client.bean.StatementNameRes;
import com.smart.oem.client.bean.StatementRes;
import com.smart.oem.client.device.dialog.DeviceTransferNoticeDialog;
import com.smart.oem.client.device.dialog.DeviceTransferSuccessDialog;
import com.smart.oem.client.index.ChangeCloudPhoneActivity;
import com.smart.oem.client.index.CloudViewModule;
import com.smart.oem.client.util.Util;
import com.smart.oem.sdk.plus.ui.utils.StringUtils;
import com.yunshouji.yjb.R;

import app.databinding.ActivityDeviceTransferBinding;

import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

import util.CodeCountDownTimer;
import utils.ToastUtils;

/**
 * 转移云设备
 */
public class DeviceTransferActivity extends BaseActivity<ActivityDeviceTransferBinding, CloudViewModule> {

    /**
     * Selected device IDs, taken from the starting intent and replaced only by a non-empty list
     * returned from the picker.
     */
    public ArrayList<Long> userPhoneIds;
    /**
     * Holds one of three states: null means the user has not chosen, while true or false is the
     * choice; it becomes 1 or 0 in the transfer request.
     */
    public Boolean restoreFactory;
    /**
     * Created on each successful code request and cancelled in onDestroy.
     */
    public CodeCountDownTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_transfer;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.grantAgreementData.observe(this, new Observer<StatementNameRes>() {
            @Override
            public void onChanged(StatementNameRes statementNameRes) {
                if (statementNameRes != null && !StringUtils.isBlankOrUndefined(statementNameRes.getAgreementId())) {
                    viewModel.getStatementContent(statementNameRes.getAgreementId(), getString(R.string.company_copyright), getString(R.string.app_name));
                }
            }
        });

        viewModel.codeData.observe(this, this::onVerifyCodeResult);

        viewModel.deviceTransferResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String transferNo) {
                DeviceTransferSuccessDialog dialog = new DeviceTransferSuccessDialog();
                dialog.setTransferNo(transferNo);
                // The customer-service entry is shown only if iMHelpBeanData already holds a value
                // when the transfer result arrives.
                dialog.setShowCustomerService(viewModel.iMHelpBeanData.getValue() != null);
                dialog.setCustomerServiceRunnable(new Runnable() {
                    @Override
                    public void run() {
                        CustomerServiceHolder.toImHelp(DeviceTransferActivity.this);
                        // Sets ChangeCloudPhoneActivity.FINISH_ACTIVITY as the result before
                        // finishing, so the calling screen can react when the user goes to
                        // customer service.
                        setResult(ChangeCloudPhoneActivity.FINISH_ACTIVITY);
                        finish();
                    }
                });
                dialog.setLeftRunnable(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                        ToastUtils.showToast(getString(R.string.moveSuccessWarnTips));
                        MainApplication.getMainApplication().toMainActivity();
                    }
                });
                // Does the same as the left action, then also opens the transfer history screen.
                dialog.setRightRunnable(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                        ToastUtils.showToast(getString(R.string.moveSuccessWarnTips));
                        MainApplication.getMainApplication().toMainActivity();
                        startActivity(new Intent(DeviceTransferActivity.this, DeviceTransferHistoryActivity.class));
                    }
                });
                dialog.show(getSupportFragmentManager(), "DeviceTransferSuccessDialog");
                // Broadcasts an EventBus message with code 6100 once the dialog is shown, so other
                // subscribers learn that a transfer completed.
                EventBus.getDefault().post(new EventMessage<>(6100, ""));
            }
        });

        viewModel.deviceTransferCheckResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean checkPassed) {
                // Only the server check decides whether confirm is enabled; initData only sets its
                // starting background.
                binding.tvConfirmTransfer.setEnabled(checkPassed);
                binding.tvConfirmTransfer.setClickable(checkPassed);
                binding.tvConfirmTransfer.setBackgroundResource(checkPassed ? R.drawable.shape_bg_theme_r16 : R.drawable.shape_bg_fff0f0f0_r16);
            }
        });

        viewModel.statementResData.observe(this, new Observer<StatementRes>() {
            @Override
            public void onChanged(StatementRes statementRes) {
                // Title and rule text are replaced only when the content is non-blank; the content
                // is rendered as HTML.
                if (statementRes != null && !StringUtils.isBlankOrUndefined(statementRes.getContent())) {
                    binding.tvTransferTitle.setText(statementRes.getTitle());
                    binding.tvTransferRule.setText(Html.fromHtml(statementRes.getContent(), 0));
                }
            }
        });
    }

    /**
     * Clears both checkboxes and returns restoreFactory to "not chosen", so confirm stays blocked
     * until the user picks one.
     */
    public final void resetRecoverChoice() {
        restoreFactory = null;
        binding.cbRecoverCheck.setChecked(false);
        binding.cbNotRecoverCheck.setChecked(false);
    }

    /**
     * Keeps the two checkboxes mutually exclusive and in step with restoreFactory.
     */
    public final void setRecoverChoice(boolean isRecover) {
        restoreFactory = isRecover;
        binding.cbRecoverCheck.setChecked(isRecover);
        binding.cbNotRecoverCheck.setChecked(!isRecover);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 889 is handled; the request code is not checked, and other results or a
        // null intent leave the state as it is.
        if (resultCode == 889) {
            if (data == null) {
                return;
            }
            ArrayList<Long> chooseDeviceIds = (ArrayList<Long>) data.getSerializableExtra("userPhoneIds");
            // An empty or missing selection keeps the previous userPhoneIds and only shows a toast.
            if (chooseDeviceIds == null || chooseDeviceIds.isEmpty()) {
                ToastUtils.showToast(getString(R.string.dataErrorNoCloudPhone));
            } else {
                this.userPhoneIds = chooseDeviceIds;
                updateChooseCount();
                // Re-runs the server check for the new list, so the confirm button state follows
                // the new selection.
                viewModel.deviceTransferCheck(chooseDeviceIds);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops the countdown from updating the code button after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void initData() {
        super.initData();

        binding.layoutTitle.tvTitle.setText(getString(R.string.moveDevice));
        binding.layoutTitle.tvRight.setText(getString(R.string.moveRecord));
        binding.layoutTitle.tvRight.setTextColor(getColor(R.color.main_color));
        binding.layoutTitle.tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        binding.layoutTitle.tvRight.setGravity(Gravity.CENTER);

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.layoutTitle.tvRight.getLayoutParams();
        // Converts 24 dp to pixels for the right margin; at a density of 3.0 that is 72 px.
        params.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());

        binding.layoutTitle.imageBack.setOnClickListener(this::onBackClick);
        binding.layoutTitle.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DeviceTransferActivity.this, DeviceTransferHistoryActivity.class));
            }
        });

        binding.tvConfirmTransfer.setBackgroundResource(R.drawable.shape_bg_theme_r16);

        // The reset choice is shown only when the server config value is exactly 1; the default 0
        // hides it.
        boolean support = Constant.getServerConfig("PHONE_GIVE_AUTO_RESET_SWITCH", 0) == 1;
        binding.llRecoverFactory.setVisibility(support ? View.VISIBLE : View.GONE);
        binding.cbRecoverCheck.setBackgroundResource(Util.isAira() ? R.drawable.selector_circle_hook : R.drawable.selector_second_sel);
        binding.cbNotRecoverCheck.setBackgroundResource(Util.isAira() ? R.drawable.selector_circle_hook : R.drawable.selector_second_sel);
        resetRecoverChoice();
        // With the option hidden, restoreFactory is set to false so the confirm check passes and
        // the request sends 0.
        if (!support) {
            this.restoreFactory = false;
        }
        binding.llRecover.setOnClickListener(this::onRecoverClick);
        binding.llNotRecover.setOnClickListener(this::onNotRecoverClick);

        binding.llChooseDevices.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DeviceTransferActivity.this, DeviceTransferChooseActivity.class);
                // Passes the current selection to the picker; the new selection returns through
                // onActivityResult.
                intent.putExtra("userPhoneIds", userPhoneIds);
                startActivityForResult(intent, 999);
            }
        });

        binding.tvConfirmTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order: target ID, then verification code, then reset choice;
                // each failure shows its own toast and stops there.
                String targetUid = binding.etReceiveNo.getText().toString();
                if (StringUtils.isBlankOrUndefined(targetUid)) {
                    ToastUtils.showToast(getString(R.string.inputTargetIDPlaceholder));
                } else {
                    String inputVerifyCode = binding.etVerifyCode.getText().toString();
                    if (StringUtils.isBlankOrUndefined(inputVerifyCode)) {
                        ToastUtils.showToast(getString(R.string.inputCurrentAccountPlaceholder));
                    } else {
                        if (restoreFactory == null) {
                            ToastUtils.showToast(getString(R.string.transfer_restore_factory_required));
                            return;
                        }
                        DeviceTransferNoticeDialog dialog = new DeviceTransferNoticeDialog();
                        dialog.setRightRunnable(new Runnable() {
                            @Override
                            public void run() {
                                // The target ID and code are the values read when confirm was
                                // tapped, but userPhoneIds and restoreFactory are read when the
                                // dialog's right action runs.
                                viewModel.deviceTransfer(targetUid, userPhoneIds, inputVerifyCode, restoreFactory ? 1 : 0);
                            }
                        });
                        dialog.setChooseDeviceCount(userPhoneIds.size());
                        dialog.setReceiveNo(binding.etReceiveNo.getText().toString());
                        dialog.show(getSupportFragmentManager(), "DeviceTransferNoticeDialog");
                    }
                }
            }
        });

        binding.tvGetVerifyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing, with no toast, when no devices are selected.
                if (userPhoneIds == null || userPhoneIds.isEmpty()) {
                    return;
                }

                String targetUid = binding.etReceiveNo.getText().toString();
                if (StringUtils.isBlankOrUndefined(targetUid)) {
                    ToastUtils.showToast(getString(R.string.inputTargetIDPlaceholder));
                    return;
                }

                viewModel.getVerifyCode(13);
                // The button stays disabled until codeData emits, and onVerifyCodeResult enables
                // it again.
                binding.tvGetVerifyCode.setEnabled(false);
            }
        });

        // The intent is read after all listeners are set; an empty or missing list shows a toast
        // and closes the screen before any requests are made.
        userPhoneIds = (ArrayList<Long>) getIntent().getSerializableExtra("userPhoneIds");
        if (userPhoneIds == null || userPhoneIds.isEmpty()) {
            ToastUtils.showToast(getString(R.string.dataErrorNoCloudPhone));
            finish();
        } else {
            viewModel.getCustomerService();
            viewModel.getStatementContent("PHONE_GIVE_RULE");
            viewModel.deviceTransferCheck(userPhoneIds);
            updateChooseCount();
        }
    }

    public final void updateChooseCount() {
        // Requires userPhoneIds to be non-null; both callers call it only after checking that the
        // list is non-empty.
        binding.tvChooseCount.setText(getString(R.string.selectedDeviceNumTips, userPhoneIds.size()));
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onRecoverClick(View view) {
        setRecoverChoice(true);
    }

    private void onNotRecoverClick(View view) {
        setRecoverChoice(false);
    }

    /**
     * Set once, when the activity instance is created.
     */
    public final Date createdDate = new Date();

    private void onVerifyCodeResult(Integer codeType) {
        // The button is enabled again for any code type, but only type 13 starts the countdown.
        binding.tvGetVerifyCode.setEnabled(true);

        // 13 is the verify code type requested for device transfer
        if (13 == codeType) {
            // The timer gets a 60000 ms span with a 1000 ms step, which is 60 one-second ticks on
            // the code button.
            countDownTimer = new CodeCountDownTimer(binding.tvGetVerifyCode, 60000, 1000);
            countDownTimer.start();
        }
    }
}
