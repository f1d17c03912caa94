/*
 * Runs the forgot-password screen, where the user resets a password either by phone number or by
 * email, sharing one input field, one get-code button and one confirm button between the two
 * modes. The loginType field picks the mode, and refreshLoginTypeUi rebinds the field's hint,
 * allowed characters and both button listeners to match it. Input is checked locally before any
 * view-model request is made. Observers react to the results: they start the resend countdown,
 * re-enable the get-code button, close the screen on success, or show or hide the mode switch
 * based on the server setting PUBLIC_EMAIL_PASSWD.
 */
package com.smart.oem.client.login;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;

import androidx.core.text.HtmlCompat;
import androidx.lifecycle.Observer;

import app.databinding.ActivityForgetBinding;

import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.client.bean.ServerConfigBean;
import com.smart.oem.client.email.EmailBizType;
import com.smart.oem.client.vm.LoginViewModule;
import com.yunshouji.yjb.R;

import java.util.HashMap;
import java.util.List;

import utils.CaptchaHelper;
import utils.ConfigManager;
import utils.KeyboardUtil;

import util.CodeCountDownTimer;
import utils.ToastUtils;

/**
 * The binding and viewModel fields used throughout come from BaseActivity.
 */
public class ForgetPwdActivity extends BaseActivity<ActivityForgetBinding, LoginViewModule> {
    /**
     * Both modes replace this with a new timer on a successful send, because both send paths drive
     * the same activityGetCodeTv view.
     */
    public CodeCountDownTimer countDownTimer;

    /** 0手机登录，1邮箱登录，默认手机号登录 */
    public int loginType = 0;

    /**
     * Only onTitleClick increases this, and only the hidden entry in the confirm handlers resets
     * it, so the count carries across mode switches.
     */
    public int titleTapCount = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget;
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initData() {
        binding.layoutTitle.tvTitle.setText(getString(R.string.forgetPassword));
        binding.layoutTitle.imageBack.setOnClickListener(this::onBackClick);
        // Flips loginType between 0 and 1, then rebinds the shared controls for the new mode.
        binding.tvSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loginType == 0) {
                    loginType = 1;
                } else {
                    loginType = 0;
                }
                // The posted runnable runs after this click handler returns, so the keyboard is
                // hidden once refreshLoginTypeUi has changed the field's input type.
                binding.tvSwitch.post(new Runnable() {
                    @Override
                    public void run() {
                        KeyboardUtil.hideSoftInput(ForgetPwdActivity.this);
                    }
                });
                refreshLoginTypeUi();
            }});

        binding.layoutTitle.tvTitle.setOnClickListener(this::onTitleClick);

        // Without this first call, the get-code and confirm buttons would have no listeners until
        // the user switched modes.
        refreshLoginTypeUi();
        // The answer arrives through the systemConfigs observer and decides whether the mode
        // switch stays visible.
        viewModel.getPublicServerConfig(new String[]{ "PUBLIC_EMAIL_PASSWD" });
    }

    @Override
    public void initViewObservable() {
        viewModel.codeData.observe(this, this::onCodeResult);
        viewModel.forgotPasswdData.observe(this, this::onForgotPasswdResult);
        viewModel.sendEmailVerifyCodeResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean result) {
                // On failure the button is made clickable again, because onEmailCodeSent disabled
                // it before the request.
                if (result) {
                    countDownTimer = new CodeCountDownTimer(binding.activityGetCodeTv, 60000, 1000);
                    countDownTimer.start();
                } else {
                    binding.activityGetCodeTv.setClickable(true);
                }
            }
        });
        viewModel.forgetPwdByEmailResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean result) {
                if (result) {
                    finish();
                }
            }
        });
        // The first entry with the key PUBLIC_EMAIL_PASSWD decides: "1" shows the switch, while
        // "0" or any other value hides it. A null or empty list leaves the switch as it was.
        viewModel.systemConfigs.observe(this, new Observer<List<ServerConfigBean>>() {
            @Override
            public void onChanged(List<ServerConfigBean> serverConfigBeans) {
                if (serverConfigBeans != null && !serverConfigBeans.isEmpty()) {
                    for (ServerConfigBean bean :
                            serverConfigBeans) {
                        if ("PUBLIC_EMAIL_PASSWD".equals(bean.getConfigKey())) {
                            if ("0".equals(bean.getValue())) {
                                binding.tvSwitch.setVisibility(View.GONE);
                                break;
                            }

                            if ("1".equals(bean.getValue())) {
                                binding.tvSwitch.setVisibility(View.VISIBLE);
                                break;
                            }

                            binding.tvSwitch.setVisibility(View.GONE);
                            break;
                        }
                    }
                }
            }
        });
    }

    /**
     * Renders the configured rule as HTML in the tip view. An empty rule leaves the tip as it was,
     * so once the tip has been shown it is never hidden here.
     */
    public final void showPasswordRule() {
        String passwordRule = ConfigManager.getInstance().getConfig("PUBLIC_SETTING_PASSWORD_RULE");
        if (!TextUtils.isEmpty(passwordRule)) {
            binding.tvPwdTip.setText(HtmlCompat.fromHtml(passwordRule, HtmlCompat.FROM_HTML_MODE_LEGACY));
            binding.tvPwdTip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The listeners set here replace the previous ones, so only the current mode's handlers fire.
     */
    public final void refreshLoginTypeUi() {
        if (loginType == 0) {//手机号
            binding.tvSwitch.setText(getString(R.string.switch_email));
            binding.imgPhoneEmail.setImageResource(R.mipmap.login_icon_sj);
            binding.activityPhoneNumEdt.setHint(getString(R.string.inputPhone));
            binding.activityPhoneNumEdt.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Limits typing to the ten digits, which suits the 11-character length check applied
            // later.
            binding.activityPhoneNumEdt.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
            binding.activityGetCodeTv.setOnClickListener(this::onPhoneGetCodeClick);
            binding.activityConfirmBtn.setOnClickListener(this::onPhoneConfirmClick);
        } else {//邮箱
            binding.tvSwitch.setText(getString(R.string.switch_phone));
            binding.imgPhoneEmail.setImageResource(R.mipmap.regsiter_icon_yzm);
            binding.activityPhoneNumEdt.setHint(getString(R.string.enter_email));
            binding.activityPhoneNumEdt.setInputType(InputType.TYPE_CLASS_TEXT);
            // The allowed email characters come from the email_digits string resource.
            binding.activityPhoneNumEdt.setKeyListener(DigitsKeyListener.getInstance(getString(R.string.email_digits)));
            binding.activityGetCodeTv.setOnClickListener(this::onEmailGetCodeClick);
            binding.activityConfirmBtn.setOnClickListener(this::onEmailConfirmClick);
        }

        showPasswordRule();
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onTitleClick(View v) {
        titleTapCount ++;
    }

    /**
     * When the title has been tapped more than 10 times (at least 11) and the field holds
     * "888888", this opens TestActivity and skips all validation.
     */
    private void onPhoneConfirmClick(View v) {
        String phone = binding.activityPhoneNumEdt.getText().toString().trim();
        if (titleTapCount > 10 && "888888".equals(phone)) {
            titleTapCount = 0;
            Intent intent = new Intent(this, TestActivity.class);
            startActivity(intent);
            return;
        }

        String password = binding.activityNewPwdEdt.getText().toString().trim();
        String code = binding.activityForgetCodeEdt.getText().toString().trim();
        // Checks run in a fixed order and stop at the first failure with a toast. For example, the
        // 7-character "1380000" fails the length check and shows phoneIncorrectTip.
        if (phone.isEmpty()) {
            ToastUtils.showToast(getString(R.string.inputPhone));
            return;
        }

        if (phone.length() != 11) {
            ToastUtils.showToast(getString(R.string.phoneIncorrectTip));
            return;
        }

        if (password.isEmpty()) {
            ToastUtils.showToast(getString(R.string.passwordPlaceholder));
            return;
        }

        if (code.isEmpty()) {
            ToastUtils.showToast(getString(R.string.verificationCodePlaceholder));
            return;
        }

        if(!ToastUtils.isNumberLetter(password)){
            ToastUtils.showToast(getString(R.string.settingPasswordTips));
            return ;
        }


        //修改密码
        viewModel.forgotPasswd(phone, code, password);
    }

    /**
     * Boolean.TRUE.equals treats null as failure, so the screen closes only on an explicit true.
     */
    private void onForgotPasswdResult(Boolean result) {
        if (Boolean.TRUE.equals(result)) {
            finish();
        }
    }

    /**
     * The button is re-enabled on every result, but the countdown starts only when the value is 4,
     * the same type that onPhoneGetCodeClick passes to getCode.
     */
    private void onCodeResult(Integer codeType) {
        binding.activityGetCodeTv.setClickable(true);
        if (4 == codeType) {
            countDownTimer = new CodeCountDownTimer(binding.activityGetCodeTv, 60000, 1000);
            countDownTimer.start();
        }
    }

    /**
     * Runs the same phone checks as the confirm handler, then asks for a code of type 4;
     * onPhoneCodeSent disables the button until onCodeResult enables it again.
     */
    private void onPhoneGetCodeClick(View v) {
        String phone = binding.activityPhoneNumEdt.getText().toString().trim();
        if (phone.isEmpty()) {
            ToastUtils.showToast(getString(R.string.inputPhone));
            return;
        }

        if (phone.length() != 11) {
            ToastUtils.showToast(getString(R.string.phoneIncorrectTip));
            return;
        }

        viewModel.getCode(this, phone,  4, this::onPhoneCodeSent);
    }

    /**
     * The params map is ignored; only the button state changes.
     */
    private void onPhoneCodeSent(HashMap params) {
        binding.activityGetCodeTv.setClickable(false);
    }

    /**
     * Email counterpart of onPhoneConfirmClick, with the same hidden entry. It checks the format
     * with isValidEmail instead of a length check and calls forgetPwdByEmail.
     */
    private void onEmailConfirmClick(View v) {
        String email = binding.activityPhoneNumEdt.getText().toString().trim();
        if (titleTapCount > 10 && "888888".equals(email)) {
            titleTapCount = 0;
            Intent intent = new Intent(this, TestActivity.class);
            startActivity(intent);
            return;
        }


        String password = binding.activityNewPwdEdt.getText().toString().trim();
        String code = binding.activityForgetCodeEdt.getText().toString().trim();
        if (email.isEmpty()) {
            ToastUtils.showToast(getString(R.string.enter_email));
            return;
        }

        if (!ToastUtils.isValidEmail(email)) {
            ToastUtils.showToast(getString(R.string.error_email_tip));
            return;
        }

        if (password.isEmpty()) {
            ToastUtils.showToast(getString(R.string.passwordPlaceholder));
            return;
        }

        if (code.isEmpty()) {
            ToastUtils.showToast(getString(R.string.verificationCodePlaceholder));
            return;
        }

        if(!ToastUtils.isNumberLetter(password)){
            ToastUtils.showToast(getString(R.string.settingPasswordTips));
            return ;
        }

        viewModel.forgetPwdByEmail(email, code, password);
    }

    /**
     * The sendEmailVerifyCodeResult observer makes the button clickable again only when the send
     * reports false.
     */
    private void onEmailCodeSent() {
        binding.activityGetCodeTv.setClickable(false);
    }

    /**
     * Shows a captcha before sending. The email is read once, at click time, so edits made during
     * the captcha do not change the address used.
     */
    private void onEmailGetCodeClick(View v) {
        String email = binding.activityPhoneNumEdt.getText().toString().trim();
        if (email.isEmpty()) {
            ToastUtils.showToast(getString(R.string.enter_email));
            return;
        }

        if (!ToastUtils.isValidEmail(email)) {
            ToastUtils.showToast(getString(R.string.error_email_tip));
            return;
        }
        CaptchaHelper.launch(this, (captchaResult) -> {
            // Continues only when the captcha map holds Boolean TRUE under "result"; any other
            // value, including a missing one, silently stops the send.
            if (!Boolean.TRUE.equals(captchaResult.get("result"))) {
                return;
            }

            // String.valueOf turns a missing "encode" entry into the text "null" rather than
            // throwing.
            viewModel.sendEmailVerifyCode(email, EmailBizType.FORGOT_PWD, String.valueOf(captchaResult.get("encode")), this::onEmailCodeSent);
        });
    }
}
