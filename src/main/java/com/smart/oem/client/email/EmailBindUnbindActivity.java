/*
 * Lets the user bind an email address or start unbinding the bound one, switching a single screen
 * between the two modes based on an EmailBean. initData registers for EventBus events, reads the
 * bean passed in the intent under "email" and draws the view, and initViewObservable reacts to the
 * view model's LiveData results. A successful bind broadcasts a refresh event and fetches the
 * status again, and that result redraws the screen in bound mode without restarting the activity.
 * Unbinding is handed to EmailUnbindVerifyDialog, whose back event closes this activity. onDestroy
 * unregisters from EventBus and cancels any running countdown.
 */
package com.smart.oem.client.email;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import app.databinding.ActivityEmailBindUnbindBinding;

import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.client.Constant;
import com.smart.oem.client.MainApplication;
import com.smart.oem.client.bean.EmailBean;
import com.smart.oem.client.bean.EventMessage;
import com.yunshouji.yjb.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import util.CodeCountDownTimer;
import utils.ClickUtils;
import utils.ToastUtils;

public class EmailBindUnbindActivity extends BaseActivity<ActivityEmailBindUnbindBinding, EmailViewModel> {

    /**
     * Last known email state; null or an unbound bean selects the bind layout, and it is replaced
     * on every emailResult.
     */
    public EmailBean emailBean;
    /**
     * Created only after a code send succeeds, so it stays null until then and onDestroy checks
     * for that.
     */
    public CodeCountDownTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_email_bind_unbind;
    }

    @Override
    public void initData() {
        super.initData();
        // Paired with the unregister in onDestroy; onEvent receives messages only while
        // registered.
        EventBus.getDefault().register(this);
        binding.llTitle.tvTitle.setText(getString(R.string.bind_email_title));
        binding.llTitle.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // May be null when the intent carries no bean, in which case updateView shows the bind
        // layout.
        emailBean = getIntent().getParcelableExtra("email");
        updateView(emailBean);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.sendEmailVerifyCodeResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                // On success a countdown of 60 * 1000 = 60000 ms with 1000 ms ticks takes over the
                // send button; on failure the button is made clickable again, since its click
                // handler disabled it before sending.
                if(success) {
                    countDownTimer = new CodeCountDownTimer(binding.tvVerifyCode, 60 * 1000, 1000);
                    countDownTimer.start();
                } else {
                    binding.tvVerifyCode.setClickable(true);
                }
            }
        });

        viewModel.bindEmailResult.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer code) {
                // 0 is posted only for a true bind result. Any other value is a server error code,
                // already shown as a toast by the view model, or -1 for a false result.
                if(code == 0) {
                    ToastUtils.showToast(getString(R.string.bind_email_success));
                    EventBus.getDefault().post(new EventMessage<>(Constant.EventType.REFRESH_EMAIL_STATUS, ""));
                    // Fetching the status again posts to emailResult, whose observer switches the
                    // screen to bound mode.
                    viewModel.getEmailStatus();
                }
            }
        });

        viewModel.emailResult.observe(this, new Observer<EmailBean>() {
            @Override
            public void onChanged(EmailBean emailBean) {
                // Keeps the fetched bean for later redraws; a failed fetch posts null, which shows
                // the bind layout.
                EmailBindUnbindActivity.this.emailBean = emailBean;
                updateView(EmailBindUnbindActivity.this.emailBean);
            }
        });
    }

    public final boolean isEmailValid(String email) {
        String emailPattern = "^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}$";
        Pattern pattern = java.util.regex.Pattern.compile(emailPattern);
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }

    public final void updateView(EmailBean emailBean) {
        // Each call replaces cvOp's click listener, so only the mode drawn last handles taps on
        // it.
        if(emailBean != null && emailBean.isBound()) {
            String email = emailBean.getEmailMasked();
            binding.tvCurrentEmail.setText(email);
            binding.llBind.setVisibility(View.GONE);
            binding.llUnBind.setVisibility(View.VISIBLE);
            binding.tvOp.setText(getString(R.string.unbind));
            binding.cvOp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignores rapid repeat taps as judged by ClickUtils.
                    if (! ClickUtils.isNotFastClick()) {
                        return;
                    }

                    // The unbind dialog verifies with a code sent to the phone, so without a
                    // stored phone number the user is sent to bind one first.
                    if (TextUtils.isEmpty(Constant.phoneNum)) {
                        MainApplication.getMainApplication().toBindMobile(EmailBindUnbindActivity.this);
                        return;
                    }

                    new EmailUnbindVerifyDialog().show(getSupportFragmentManager(), "EmailUnbindVerifyDialog");
                }
            });
        } else {
            binding.llBind.setVisibility(View.VISIBLE);
            binding.llUnBind.setVisibility(View.GONE);
            binding.tvOp.setText(getString(R.string.bind_email));
            binding.tvVerifyCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String email = binding.etEmail.getText().toString();
                    if(TextUtils.isEmpty(email)) {
                        ToastUtils.showToast(getString(R.string.enter_email));
                        return;
                    }

                    if(!isEmailValid(email)) {
                        ToastUtils.showToast(getString(R.string.error_email_tip));
                        return;
                    }

                    // Stays unclickable until the send result arrives; the
                    // sendEmailVerifyCodeResult observer restores it on failure.
                    v.setClickable(false);
                    viewModel.sendEmailVerifyCode(email, EmailBizType.BIND_EMAIL);
                }
            });

            binding.cvOp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checked again here because the field can be edited after the code was sent.
                    String email = binding.etEmail.getText().toString();
                    if(TextUtils.isEmpty(email)) {
                        ToastUtils.showToast(getString(R.string.enter_email));
                        return;
                    }

                    if(!isEmailValid(email)) {
                        ToastUtils.showToast(getString(R.string.error_email_tip));
                        return;
                    }

                    String verifyCode = binding.etVerifyCode.getText().toString();
                    if(TextUtils.isEmpty(verifyCode)) {
                        ToastUtils.showToast(getString(R.string.verificationCodePlaceholder));
                        return;
                    }

                    // The outcome comes back through bindEmailResult, where only 0 counts as
                    // bound.
                    viewModel.bindEmail(email, verifyCode);
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        // A timer exists only if a code send succeeded; it is cancelled so the countdown on
        // tvVerifyCode stops once the activity is gone.
        if(countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Subscribe
    public void onEvent(EventMessage msg) {
        // BACK_PREVIOUS_PAGE is posted by EmailUnbindVerifyDialog after a successful unbind.
        if(Constant.EventType.BACK_PREVIOUS_PAGE == msg.getType()) {
            finish();
        }
    }
}
