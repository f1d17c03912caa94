/*
 * Runs a login screen with two modes, chosen by notRegister: SMS code login that can also register
 * (false), and password login by phone number or, when the server enables it, by username (true).
 * initData reads the intent extras, lays out the current mode through updateLoginMode, wires the
 * listeners and observes the view model's LiveData. It also fills in a saved account and asks for
 * the client function list, which re-lays the form through applyClientFunctions. Every login path
 * checks the input and the agreement checkbox, runs initSdks, disables the button and calls the
 * view model. The button is enabled again and navigation happens only when loginSucData reports
 * back.
 */
package com.smart.oem.client.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.collect.androidsdk.CoreRuntimeKit;
import com.smart.oem.basemodule.base.AppViewModelFactory;
import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.client.Constant;
import com.smart.oem.client.MainActivity;
import com.smart.oem.client.account.AccountManageDialog;
import com.smart.oem.client.account.AccountManageModel;
import com.smart.oem.client.bean.AccountBean;
import com.smart.oem.client.bean.ClientFunctionBean;
import com.smart.oem.client.bean.StatementNameRes;
import com.smart.oem.client.view.ProtocolAgreementDialog;
import com.smart.oem.client.vm.LoginViewModule;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.umcrash.UMCrash;
import com.yunshouji.yjb.R;

import app.databinding.LoginBinding;

import java.util.HashMap;
import java.util.List;

import analytics.AnalyticsManager;
import security.PasswordCipher;
import config.AppConfig;
import repository.AppRepository;

import utils.ClickUtils;
import util.CodeCountDownTimer;
import utils.ToastUtils;

import callback.AccountSelectCallback;

public class LoginActivity extends UpgradeActivity<LoginBinding, LoginViewModule> implements AccountSelectCallback {

    /**
     * Set to true only by applyClientFunctions, when the function list has CAN_USE_USERNAME_LOGIN
     * with enable 1. Nothing in this class sets it back to false.
     */
    public boolean usernameLoginEnabled;
    /**
     * Number taken from the "mobile" intent extra. When it is non-empty, a restored saved account
     * does not overwrite the phone field.
     */
    public String mobile;
    /**
     * Replaced each time a code send returns result 1. It is kept here so that onDestroy can
     * cancel it.
     */
    public CodeCountDownTimer countDownTimer;
    /**
     * True shows the password form and false shows the code/register form. onSwitchClick flips it,
     * and opening from account management forces it to true.
     */
    public boolean notRegister = false;//默认false
    /**
     * Cleared when the screen is opened from account management, so the saved-account list is not
     * loaded there.
     */
    public boolean loadSavedAccounts = true;
    /**
     * Makes onLoginSuccess return result 10008 to the caller instead of opening MainActivity.
     */
    public boolean fromAccountManage;

    @Override
    public void clear() {
        // Clearing the phone field also empties the password through the phone watcher, once
        // updateLoginMode has attached it.
        binding.ivSelect.setVisibility(View.GONE);
        binding.activityPhoneNumEdt.setText("");
        binding.activityLoginPwdEdt.setText("");
    }

    /**
     * 视图初始化
     */
    @Override
    public void initData() {
        super.initData();

        handler = new Handler();
        // Must come before updateLoginMode and the loadSavedAccounts check, because it may set
        // notRegister to true and loadSavedAccounts to false, and both calls read those values.
        readIntentExtras();

        binding.activityForgetPwdTv.setOnClickListener(this::openForgetPassword);
        updateLoginMode(notRegister);
        // The answer arrives in inviteCodeEnableData, which is observed below by
        // updateInviteVisibility and read again by updateLoginMode.
        viewModel.getInviteCodeEnable();
        binding.llSwitch.setOnClickListener(this::onSwitchClick);
        refreshAgreementText();
        binding.activityGetCodeTv.setOnClickListener(this::onGetCodeClick);

        // Sending a code and logging in finish asynchronously. These observers re-enable the
        // controls that the request paths disabled.
        viewModel.codeData.observe(this, this::onCodeSent);
        viewModel.loginSucData.observe(this, this::onLoginSuccess);

        viewModel.weakPasswordResetData.observe(this, this::onWeakPasswordReset);
        viewModel.inviteCodeEnableData.observe(this, this::updateInviteVisibility);
        viewModel.statementNameData.observe(this, this::onStatementNames);
        // The agreement row's visibility and text depend on Constant.STATEMENT_NAME_LIST, so the
        // row is refreshed when this list arrives.
        viewModel.getStatementNameList();

        binding.activityLoginBtn.setOnClickListener(this::onLoginButtonClick);
        binding.tvLoginTitle.setOnClickListener(this::onTitleClick);
        binding.parentLlyt.setOnClickListener(this::hideKeyboard);
        if (loadSavedAccounts) {
            binding.ivSelect.setVisibility(View.VISIBLE);
            AccountManageModel accountManageModel = new ViewModelProvider(this, new AppViewModelFactory(BaseApplication.getApplication(),AppRepository.getRepository())).get(AccountManageModel.class);
            // Only the first account is used. It fills the fields only when no number came in
            // through the intent, so a passed number wins.
            accountManageModel.accountList.observe(this,accounts->{
                if (accounts != null && accounts.size() > 0) {
                    binding.ivSelect.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(getMobile(LoginActivity.this))) {
                        // The phone watcher is already attached and empties the password on this
                        // call, so the password must be set after the phone.
                        binding.activityPhoneNumEdt.setText(accounts.get(0).getMobile());
                        if(!TextUtils.isEmpty(accounts.get(0).getPwd())){
                            // If decoding fails, the exception is only printed and the password
                            // stays empty.
                            try {
                                binding.activityLoginPwdEdt.setText(PasswordCipher.decode(accounts.get(0).getPwd()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    binding.ivSelect.setVisibility(View.GONE);
                }
            });
            accountManageModel.loadAll();
        }else{
            binding.ivSelect.setVisibility(View.GONE);
        }
        // The result reaches the functionData observer in initViewObservable, which passes it on
        // to applyClientFunctions.
        viewModel.getClientFunctionList();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.functionData.observe(this, new Observer<List<ClientFunctionBean>>() {
            @Override
            public void onChanged(List<ClientFunctionBean> clientFunctionBeans) {
                // A null or empty list is ignored, so the layout is rebuilt only when there are
                // entries to read.
                if (clientFunctionBeans != null && !clientFunctionBeans.isEmpty()){
                    LoginActivity.deliverClientFunctions(LoginActivity.this, clientFunctionBeans);
                }
            }
        });
    }

    /**
     * Skips null entries and entries with empty keys, and stops at the first enabled
     * username-login entry. For example, [{key "X", enable 1}, {key CAN_USE_USERNAME_LOGIN, enable
     * 0}] leaves the flag unchanged.
     */
    public final void applyClientFunctions(List<ClientFunctionBean> clientFunctionBeans) {
        for (ClientFunctionBean clientFunctionBean : clientFunctionBeans) {
            if (clientFunctionBean == null || TextUtils.isEmpty(clientFunctionBean.getKey())) {
                continue;
            }
            if ("CAN_USE_USERNAME_LOGIN".equals(clientFunctionBean.getKey()) && clientFunctionBean.getEnable() == 1) {
                usernameLoginEnabled = true;
                break;
            }
        }
        // Reapply the layout so input rules and hints match the flag just read. The fields keep
        // what they held (a passed number or a restored saved account); the phone goes first,
        // since its watcher clears the password.
        String account = binding.activityPhoneNumEdt.getText().toString();
        String pwd = binding.activityLoginPwdEdt.getText().toString();
        updateLoginMode(notRegister);
        binding.activityPhoneNumEdt.setText(account);
        binding.activityLoginPwdEdt.setText(pwd);
    }

    /**
     * 登录请求方式选择
     */
    public final void updateLoginMode(boolean notRegister) {
        // Runs before the fields are cleared, so the agreement wording follows the mode that is
        // passed in through the shared notRegister field.
        refreshAgreementText();
        // With username login enabled, every call empties both fields. applyClientFunctions, which
        // calls this when the function list arrives, puts back what they held.
        if (usernameLoginEnabled) {
            binding.activityPhoneNumEdt.setText("");
            binding.activityLoginPwdEdt.setText("");
        }
        if (notRegister) {
            binding.tvLoginTitle.setText(getString(R.string.passwordLogin));
            binding.tvLoginSubTitle.setText("");
            // In username mode the field takes text limited to the characters in email_digits, up
            // to 16 of them. In phone mode it takes digits only, up to 11, which matches the
            // 11-digit check in the login methods.
            if (usernameLoginEnabled) {
                binding.tvCountryCode.setVisibility(View.GONE);
                binding.activityPhoneNumEdt.setHint(getString(R.string.inputPhoneAndAccount));
                binding.activityPhoneNumEdt.setInputType(InputType.TYPE_CLASS_TEXT);
                binding.activityPhoneNumEdt.setKeyListener(DigitsKeyListener.getInstance(getString(R.string.email_digits)));
                binding.activityPhoneNumEdt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
            } else {
                binding.tvCountryCode.setVisibility(View.VISIBLE);
                binding.activityPhoneNumEdt.setHint(getString(R.string.inputPhone));
                binding.activityPhoneNumEdt.setInputType(InputType.TYPE_CLASS_NUMBER);
                binding.activityPhoneNumEdt.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                binding.activityPhoneNumEdt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            }
            binding.activityLoginCodeCyt.setVisibility(View.GONE);
            binding.activityForgetPwdTv.setVisibility(View.VISIBLE);
            binding.activityLoginPwdClt.setVisibility(View.VISIBLE);
            binding.activityLoginTypeTv.setText(getString(R.string.codeLogin));
            binding.inviteLlyt.setVisibility(View.INVISIBLE);  // 隐藏邀请码
            binding.activityLoginBtn.setText(getString(R.string.login));
            binding.activityLoginSwitchIv.setImageResource(R.mipmap.regsiter_icon_yzm);
            // Unchecked on every mode change, so the agreement must be accepted again, or the
            // dialog shown, after switching.
            binding.activityAgreementCb.setChecked(false);
        } else {
            binding.tvLoginTitle.setText(getString(R.string.loginOrReg));
            binding.tvLoginSubTitle.setText(getString(R.string.loginSubTitle));
            binding.activityLoginCodeCyt.setVisibility(View.VISIBLE);
            binding.tvCountryCode.setVisibility(View.VISIBLE);
            binding.activityPhoneNumEdt.requestLayout();
            binding.activityPhoneNumEdt.setHint(getString(R.string.inputPhone));
            binding.activityPhoneNumEdt.setInputType(InputType.TYPE_CLASS_NUMBER);
            binding.activityPhoneNumEdt.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
            binding.activityPhoneNumEdt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            binding.activityForgetPwdTv.setVisibility(View.GONE);
            binding.activityLoginPwdClt.setVisibility(View.GONE);
            binding.activityLoginTypeTv.setText(getString(R.string.passwordLogin));
            binding.activityLoginBtn.setText(getString(R.string.loginRegisterLogin));


            // Reads the cached invite flag, so switching back to code mode shows the invite row
            // again without a new request. A null value hides it.
            if (viewModel.inviteCodeEnableData.getValue() != null && viewModel.inviteCodeEnableData.getValue()) {
                binding.inviteLlyt.setVisibility(View.VISIBLE);
            } else {
                binding.inviteLlyt.setVisibility(View.INVISIBLE);  // 隐藏邀请码
            }


            binding.activityLoginSwitchIv.setImageResource(R.mipmap.regsiter_icon_mm1);
            binding.activityAgreementCb.setChecked(false);
        }
        // setOnClickListener replaces any earlier listener, so repeating these three calls on
        // every layout change is harmless.
        binding.ivSelect.setOnClickListener(LoginActivity.this::showAccountDialog);
        binding.ivClear.setOnClickListener(this::clearInputs);
        binding.ivPwdClear.setOnClickListener(this::clearPassword);
        // A new pair of watchers is added on every call, and the pairs from earlier calls stay
        // attached. They all do the same work, so an edit simply repeats that work.
        binding.activityPhoneNumEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any change to the phone or account empties the password, so a saved password
                // never stays paired with a different account. Code that restores both fields sets
                // the phone first.
                binding.activityLoginPwdEdt.setText("");
                if(TextUtils.isEmpty(s.toString())){
                    binding.ivClear.setVisibility(View.GONE);
                }else{
                    binding.ivClear.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.activityLoginPwdEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(TextUtils.isEmpty(s.toString())){
                    binding.ivPwdClear.setVisibility(View.GONE);
                }else{
                    binding.ivPwdClear.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    //切换登录方式点击
    private void onSwitchClick(View v) {
        refreshAgreementText();
        // The flag is flipped before updateLoginMode and the second refresh, so the agreement text
        // uses the new mode's wording.
        notRegister = !notRegister;
        updateLoginMode(notRegister);
        refreshAgreementText();
    }

    /**
     * 登录
     */
    private void onLoginButtonClick(View v) {
        // Taps that ClickUtils reports as too quick after the last one are dropped.
        if (!ClickUtils.isNotFastClick()) {
            return;
        }
        // The code row is visible only in code mode (notRegister false), so its visibility picks
        // the login path.
        if (binding.activityLoginCodeCyt.getVisibility() == View.VISIBLE) {
            loginWithCode();
        } else {
            loginWithPassword();
        }
    }

    //获取验证码
    private void onGetCodeClick(View v) {
        String phone = binding.activityPhoneNumEdt.getText().toString().trim();
        if (phone.isEmpty()) {
            ToastUtils.showToast(getString(R.string.inputPhone));
            return;
        }
        // For example, a ten-digit number such as 1380013800 stops here with the incorrect-phone
        // tip.
        if (phone.length() != 11) {
            ToastUtils.showToast(getString(R.string.phoneIncorrectTip));
            return;
        }
        // The checkbox is required only when there are statements. With no statements, or with the
        // box ticked, the code is requested at once.
        if (Constant.STATEMENT_NAME_LIST != null && Constant.STATEMENT_NAME_LIST.length > 0 && !binding.activityAgreementCb.isChecked()) {
            // Confirming the dialog ticks the box and requests the code with the number captured
            // here.
            ProtocolAgreementDialog.showDialog(this, () -> requestCodeAfterAgreement(phone));
            return;
        }
        // The callback makes the button unclickable until codeData reports back and onCodeSent
        // makes it clickable again.
        viewModel.getCode(this, phone, 1, map -> disableGetCodeButtonAfterSend(map));

    }

    private void requestCodeAfterAgreement(String phone) {
        binding.activityAgreementCb.setChecked(true);
        viewModel.getCode(this, phone, 1, map -> disableGetCodeButton(map));
    }

    /**
     * The map from getCode is not read here. This callback and the next one do the same work.
     */
    private void disableGetCodeButton(HashMap map) {
        binding.activityGetCodeTv.setClickable(false);
    }

    private void disableGetCodeButtonAfterSend(HashMap map) {
        binding.activityGetCodeTv.setClickable(false);
    }

    //验证码成功回调
    private void onCodeSent(Integer result) {
        // Made clickable for any result. Only result 1 starts a new countdown on the button, so
        // other results let the user retry at once.
        binding.activityGetCodeTv.setClickable(true);
        if (1 == result) {
            countDownTimer = new CodeCountDownTimer(binding.activityGetCodeTv, 60000, 1000);
            countDownTimer.start();
        }
    }

    //登录成功回调
    private void onLoginSuccess(String result) {
        // Enabled again for every result, so any value other than "true" leaves the user on this
        // screen free to try again.
        binding.activityLoginBtn.setEnabled(true);
        if ("true".equals(result)) {
            // 从账号管理进入时只返回结果
            if (fromAccountManage) {
                // Returns result code 10008 to the account management screen. The other branch
                // opens MainActivity and finishes, so back does not return here.
                setResult(10008);
                finish();
            } else {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        }
    }

    private void onWeakPasswordReset(Boolean show) {
        // Only true goes on, so false and null are both ignored.
        if (!Boolean.TRUE.equals(show)) {
            return;
        }
        // Set back to false before the dialog opens. LiveData hands the latest value to observers
        // again, and without this reset a true value would reopen the dialog.
        viewModel.weakPasswordResetData.setValue(false);
        // Passes the trimmed account and the current username flag. Confirming the dialog logs in
        // through loginWithPasswordFlag.
        WeakPasswordResetDialog.show(this, binding.activityPhoneNumEdt.getText().toString().trim(), usernameLoginEnabled, this::loginWithPasswordFlag);
    }
    // 更新邀请码输入框可见性
    private void updateInviteVisibility(Boolean isEnable) {
        // The invite row is shown only in code mode. INVISIBLE keeps its space, so the layout does
        // not shift between modes.
        if (isEnable && !notRegister){
            binding.inviteLlyt.setVisibility(View.VISIBLE);
        }else{
            binding.inviteLlyt.setVisibility(View.INVISIBLE);// 隐藏邀请码
        }
    }
    // Shows the agreement row once the statements arrive.
    private void onStatementNames(StatementNameRes[] statements) {
        // The argument is not read. refreshAgreementText hides the row again when
        // Constant.STATEMENT_NAME_LIST is null or empty, so the row's final state follows that
        // shared list.
        binding.activityCodeLoginAgreementLlyt.setVisibility(View.VISIBLE);
        refreshAgreementText();
    }

    private void onTitleClick(View v) {

    }

    //验证码登录
    public final void loginWithCode() {
        // Checks run in this order: empty phone, length not 11, empty code, then the agreement.
        // The first failure shows its toast and stops.
        String phone = binding.activityPhoneNumEdt.getText().toString().trim();
        String code = binding.activityLoginCodeEdt.getText().toString().trim();
        if (phone.isEmpty()) {
            ToastUtils.showToast(getString(R.string.inputPhone));
            return;
        }
        if (phone.length() != 11) {
            ToastUtils.showToast(getString(R.string.phoneIncorrectTip));
            return;
        }
        if (code.isEmpty()) {
            ToastUtils.showToast(getString(R.string.verificationCodePlaceholder));
            return;
        }
        if (Constant.STATEMENT_NAME_LIST != null && Constant.STATEMENT_NAME_LIST.length > 0 && !binding.activityAgreementCb.isChecked()) {
            // The phone and code are captured now. The invite code is read only when the dialog is
            // confirmed.
            ProtocolAgreementDialog.showDialog(this, () -> loginByCodeAfterAgreement(phone, code));
            return;
        }
        // Runs on every attempt, before the request is sent.
        initSdks();
        // Stays disabled until onLoginSuccess runs.
        binding.activityLoginBtn.setEnabled(false);
        viewModel.verifyCodeLogin(phone, code, binding.activityLoginInviteEdt.getText().toString());
        // The client data is requested only while no tenant id is known.
        if (TextUtils.isEmpty(AppConfig.tenantId)) {
            viewModel.getClientNoSecureData();
        }
    }

    /**
     * Repeats the tail of loginWithCode after the agreement is accepted, without checking the
     * input again.
     */
    private void loginByCodeAfterAgreement(String phone, String code) {
        binding.activityAgreementCb.setChecked(true);
        initSdks();
        binding.activityLoginBtn.setEnabled(false);
        viewModel.verifyCodeLogin(phone, code, binding.activityLoginInviteEdt.getText().toString());
        if (TextUtils.isEmpty(AppConfig.tenantId)) {
            viewModel.getClientNoSecureData();
        }
    }

    //密码登录
    public final void loginWithPassword() {
        String phone = binding.activityPhoneNumEdt.getText().toString().trim();
        String pwd =binding.activityLoginPwdEdt.getText().toString().trim();
        if (phone.isEmpty()) {
            ToastUtils.showErrorToast(getString(usernameLoginEnabled ? R.string.inputPhoneAndAccount : R.string.inputPhone));
            return;
        }
        // Phone mode needs exactly 11 characters. Username mode needs at least 8, and the input
        // filter caps it at 16, so "user12" (6 characters) gets the account tip.
        if (!usernameLoginEnabled && phone.length() != 11) {
            ToastUtils.showToast(getString(R.string.phoneIncorrectTip));
            return;
        }
        if (usernameLoginEnabled && phone.length() < 8) {
            ToastUtils.showErrorToast(getString(R.string.account_incorrect_tip));
            return;
        }
        if (pwd.isEmpty()) {
            ToastUtils.showToast(getString(R.string.passwordPlaceholder));
            return;
        }
        // Same agreement rule as in code login. The checked values are passed on to the confirm
        // callback.
        if (Constant.STATEMENT_NAME_LIST != null && Constant.STATEMENT_NAME_LIST.length > 0 && !binding.activityAgreementCb.isChecked()) {
            ProtocolAgreementDialog.showDialog(this, () -> loginByPasswordAfterAgreement(phone, pwd));
            return;
        }
        initSdks();
        binding.activityLoginBtn.setEnabled(false);
        viewModel.loginPwd(phone, pwd, "", usernameLoginEnabled);
        if (TextUtils.isEmpty(AppConfig.tenantId)) {
            viewModel.getClientNoSecureData();
        }
    }

    private void loginByPasswordAfterAgreement(String phone, String password) {
        binding.activityAgreementCb.setChecked(true);
        initSdks();
        binding.activityLoginBtn.setEnabled(false);
        viewModel.loginPwd(phone, password, "", usernameLoginEnabled);
        if (TextUtils.isEmpty(AppConfig.tenantId)) {
            viewModel.getClientNoSecureData();
        }
    }

    /**
     * Used by the weak-password dialog. It skips input validation and the agreement check, and
     * uses the username flag it is given.
     */
    public final void loginWithPasswordFlag(String phone, String pwd, boolean usernameLogin) {
        initSdks();
        binding.activityLoginBtn.setEnabled(false);
        viewModel.loginPwd(phone, pwd, "", usernameLogin);
        if (TextUtils.isEmpty(AppConfig.tenantId)) {
            viewModel.getClientNoSecureData();
        }
    }

    private void showAccountDialog(View v) {
        // Gets the current text, this activity as the callback for selected and lastFirst, and
        // both mode flags.
        AccountManageDialog accountManageDialog = new AccountManageDialog(binding.activityPhoneNumEdt.getText().toString(),LoginActivity.this,notRegister,usernameLoginEnabled);
        accountManageDialog.show(getSupportFragmentManager(),"AccountManageDialog");
    }

    private void clearInputs(View v) {
        // The phone is cleared first, and its watcher empties the password as well. The code field
        // is cleared too, whatever the mode.
        binding.activityPhoneNumEdt.setText("");
        binding.activityLoginPwdEdt.setText("");
        binding.activityLoginCodeEdt.setText("");
    }

    private void clearPassword(View v) {
        binding.activityLoginPwdEdt.setText("");
    }

    @Override
    public void lastFirst(Integer position, AccountBean accountBean) {
        // Only position 0 fills the fields. The phone is set before the password because the phone
        // watcher empties the password.
        if (position == 0 ) {
            binding.activityPhoneNumEdt.setText(accountBean.getMobile());
            if(!TextUtils.isEmpty(accountBean.getPwd())){
                try {
                    binding.activityLoginPwdEdt.setText(PasswordCipher.decode(accountBean.getPwd()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the root layout's window token, so the keyboard closes whichever field has focus.
        imm.hideSoftInputFromWindow(binding.parentLlyt.getWindowToken(),0);
    }

    public Handler handler;

    public final void refreshAgreementText() {
        String agreementString = getString(R.string.loginAgreementTip);
        // With two or more statements, only the first two titles are linked. With exactly one, the
        // privacy-only wording is used.
        if(null != Constant.STATEMENT_NAME_LIST&&Constant.STATEMENT_NAME_LIST.length>1){
            String first = Constant.STATEMENT_NAME_LIST[0].getTitle();
            String second = Constant.STATEMENT_NAME_LIST[1].getTitle();
            // The wording depends on notRegister, so this must run again after every mode change.
            if(notRegister){
                agreementString = getString(R.string.loginAgreementTipNotRegist, first,second);
            }else{
                agreementString = getString(R.string.loginAgreementTip, first,second);
            }
            SpannableString spannableString = new SpannableString(agreementString);

            // Each span runs from one character before the title to one character after it. For
            // example, a title of length 4 at index 10 gives the range 9 to 15. The title must
            // appear in the formatted string at an index of at least 1, or setSpan gets an
            // out-of-range start.
            spannableString.setSpan(createAgreementSpan(Constant.STATEMENT_NAME_LIST[0].getAgreementId()), agreementString.indexOf(first)-1, agreementString.indexOf(first) +
                            first.length()+1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(createAgreementSpan(Constant.STATEMENT_NAME_LIST[1].getAgreementId()), agreementString.indexOf(second)-1, agreementString.indexOf(second) +
                            second.length()+1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            binding.activityAgreementTv.setGravity(Gravity.TOP);
            // Without LinkMovementMethod the ClickableSpans do not react to taps.
            binding.activityAgreementTv.setMovementMethod(LinkMovementMethod.getInstance());
            binding.activityAgreementTv.setText(spannableString);
        }else if(null != Constant.STATEMENT_NAME_LIST&&Constant.STATEMENT_NAME_LIST.length>0){
            String first = Constant.STATEMENT_NAME_LIST[0].getTitle();
            if(notRegister){
                agreementString = getString(R.string.loginAgreementPrivaceTipNotRegist, first);
            }else{
                agreementString = getString(R.string.loginAgreementPrivaceTip, first);
            }
            SpannableString spannableString = new SpannableString(agreementString);

            spannableString.setSpan(createAgreementSpan(Constant.STATEMENT_NAME_LIST[0].getAgreementId()), agreementString.indexOf(first)-1, agreementString.indexOf(first) +
                            first.length()+1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            binding.activityAgreementTv.setGravity(Gravity.TOP);
            binding.activityAgreementTv.setMovementMethod(LinkMovementMethod.getInstance());
            binding.activityAgreementTv.setText(spannableString);
        } else {
            // This only hides the row. onStatementNames is what shows it again later.
            binding.activityCodeLoginAgreementLlyt.setVisibility(View.GONE);
        }
    }

    public final void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                // Coming from account management forces password mode, skips the saved accounts,
                // shows a back button and hides the invite row.
                if (TextUtils.equals("AccountManage", extras.getString("from"))) {
                    notRegister = true;
                    loadSavedAccounts = false;
                    fromAccountManage = true;
                    binding.layoutTitle.imageBack.setVisibility(View.VISIBLE);
                    binding.layoutTitle.imageBack.setOnClickListener(this::onBackClick);
                    binding.inviteLlyt.setVisibility(View.INVISIBLE);// 隐藏邀请码
                }else{
                    binding.layoutTitle.imageBack.setVisibility(View.GONE);
                }
                mobile = extras.getString("mobile");
                if(!TextUtils.isEmpty(mobile)){
                    // On the first run this happens before updateLoginMode attaches the watchers,
                    // so the clear icon is shown by hand here.
                    binding.activityPhoneNumEdt.setText(mobile);
                    binding.ivClear.setVisibility(View.VISIBLE);
                }
            }else{
                binding.layoutTitle.imageBack.setVisibility(View.GONE);
            }
        }
    }

    private void openForgetPassword(View v) {
        startActivity(new Intent(this, ForgetPwdActivity.class));
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Returns the number from the intent extra, which may be null. The saved-account observer
     * treats null or empty as no passed number.
     */
    public static String getMobile(LoginActivity activity) {
        return activity.mobile;
    }

    /**
     * Takes a raw List and hands it to applyClientFunctions unchecked.
     */
    public static void deliverClientFunctions(LoginActivity activity, List list) {
        activity.applyClientFunctions(list);
    }

    public final ClickableSpan createAgreementSpan(String agreementId) {
        return new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Each span carries its own statement id, so each title opens its own agreement.
                Intent intent = new Intent(LoginActivity.this, AgreementActivity.class);
                intent.putExtra("agreementId", agreementId);
                LoginActivity.this.startActivity(intent);

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // The link is drawn in main_color without an underline.
                ds.setColor(LoginActivity.this.getColor(R.color.main_color));   //设置文字颜色
                ds.setUnderlineText(false);      //设置下划线
            }
        };
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A running countdown is cancelled here, so it does not keep updating this screen's views
        // after it is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Called on every login attempt. The analytics manager is set up before CoreRuntimeKit, which
     * is passed that manager's SDK object.
     */
    public final void initSdks() {
        AnalyticsManager.getInstance().init(getApplication(),getString(R.string.channel));
        UMCrash.enableKillProcessAfterCrash(false);
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, getString(R.string.channel));
        CoreRuntimeKit.init(getApplication(), null, AnalyticsManager.getInstance().getAnalyticsSDK());
    }

    @Override
    public void selected(AccountBean accountBean) {
        if (accountBean == null)
            return;
        String mobile = accountBean.getMobile();
        String account = accountBean.getAccount();
        try {
            if (notRegister) {
                if (usernameLoginEnabled) {
                    if (TextUtils.isEmpty(account) && TextUtils.isEmpty(mobile)) {
                        return;
                    }
                    // When both values are present the mobile is set last and wins. For example,
                    // account "alice01" with mobile "13800000000" leaves the mobile in the field.
                    if (!TextUtils.isEmpty(account)) {
                        binding.activityPhoneNumEdt.setText(account);
                    }
                    if (!TextUtils.isEmpty(mobile)) {
                        binding.activityPhoneNumEdt.setText(mobile);
                    }
                    // Set after the phone, because setting the phone empties the password. A
                    // decoding failure is caught below and leaves the password empty.
                    binding.activityLoginPwdEdt.setText(PasswordCipher.decode(accountBean.getPwd()));
                }else {
                    if (TextUtils.isEmpty(mobile)) {
                        return;
                    }
                    binding.activityPhoneNumEdt.setText(mobile);
                    binding.activityLoginPwdEdt.setText(PasswordCipher.decode(accountBean.getPwd()));
                }
            }else {
                // Code mode fills only the mobile and ignores the stored password, since there is
                // no password field in that mode.
                if (TextUtils.isEmpty(mobile)) {
                    return;
                }
                binding.activityPhoneNumEdt.setText(mobile);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
