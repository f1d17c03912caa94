/*
 * Asks for an SMS code sent to the logged-in phone number and submits it to unbind the email.
 * dialog() inflates the layout, creates its own EmailViewModel and calls initViews, which shows
 * the masked phone number, wires the buttons and observes codeData and unbindEmailResult. On a
 * successful unbind it posts BACK_PREVIOUS_PAGE and then REFRESH_EMAIL_STATUS before dismissing,
 * so the bind screen closes and subscribers refresh the email state.
 */
package com.smart.oem.client.email;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import app.databinding.DialogEmailUnbindVerifyBinding;

import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.basemodule.dialog.BaseDialogFragment;
import com.smart.oem.client.Constant;
import com.smart.oem.client.bean.EventMessage;
import com.yunshouji.yjb.R;

import org.greenrobot.eventbus.EventBus;

import repository.AppRepository;

import util.CodeCountDownTimer;
import utils.ClickUtils;
import utils.ToastUtils;

public class EmailUnbindVerifyDialog extends BaseDialogFragment {

    private DialogEmailUnbindVerifyBinding binding;
    private EmailViewModel viewModel;
    private CodeCountDownTimer countDownTimer;

    @Override
    public Dialog dialog() {
        Dialog mDialog = getBaseDialog();
        binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_email_unbind_verify, null, false);
        // Built here rather than shared with the activity, so its LiveData results reach only this
        // dialog's observers.
        viewModel = new EmailViewModel(BaseApplication.getApplication(), AppRepository.getRepository());
        mDialog.setContentView(binding.getRoot());

        initViews();
        return mDialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The countdown exists only after a successful code request.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void initViews() {
        String phoneNumber = "";
        // Numbers of four characters or fewer show as an empty string. Masking keeps the first
        // three and last four characters, so "12345678901" (11 characters) has indexes 3 to 6
        // starred, giving "123****8901"; lengths up to seven leave nothing between those ends and
        // stay unchanged.
        if (Constant.phoneNum.length() > 4) {
            // Mask the middle digits of the phone number
            byte[] arr = Constant.phoneNum.getBytes();
            int length = Constant.phoneNum.length();
            for (int i = 3; i < length - 4; i++) {
                arr[i] = '*';
            }

            phoneNumber = new String(arr);
        }
        binding.tvPhone.setText(phoneNumber);
        binding.tvVerifyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtils.isNotFastClick()) {
                    return;
                }
                // Disabled right after the request; the codeData observer enables it again on
                // failure or starts the countdown on success.
                viewModel.getLoggingVerifyCode();
                binding.tvVerifyCode.setEnabled(false);
            }
        });
        binding.mcvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        binding.mcvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtils.isNotFastClick()) {
                    return;
                }

                String code = binding.etVerifyCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToast(getString(R.string.verificationCodePlaceholder));
                    return;
                }
                // The outcome comes back through unbindEmailResult.
                viewModel.unbindEmail(code);
            }
        });


        // The fragment is the lifecycle owner, so these observers stop when the dialog is
        // destroyed.
        viewModel.codeData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                if (success) {
                    countDownTimer = new CodeCountDownTimer(binding.tvVerifyCode, 60 * 1000, 1000);
                    countDownTimer.start();
                } else {
                    binding.tvVerifyCode.setEnabled(true);
                }
            }
        });

        viewModel.unbindEmailResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                if (success) {
                    ToastUtils.showToast(getString(R.string.unbind_email_success));
                    // Both events go out before dismissing, so the activity closes and other
                    // subscribers refresh their email state.
                    EventBus.getDefault().post(new EventMessage<>(Constant.EventType.BACK_PREVIOUS_PAGE, ""));
                    EventBus.getDefault().post(new EventMessage<>(Constant.EventType.REFRESH_EMAIL_STATUS, ""));
                    dismissAllowingStateLoss();
                }
            }
        });
    }
}
