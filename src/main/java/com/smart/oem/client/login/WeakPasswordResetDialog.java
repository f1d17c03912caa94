/*
 * Takes a new password twice, checks it locally and posts it to the weak-password reset endpoint.
 * On success the dialog closes and gives the same phone and login mode, with the new password, to
 * the callback so the caller can sign in again. Back and outside taps do not close it.
 */
package com.smart.oem.client.login;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.smart.oem.client.net.ApiService;
import com.smart.oem.client.net.HttpCallback;
import com.smart.oem.client.net.RequestBodies;
import com.yunshouji.yjb.R;

import java.util.HashMap;

import app.databinding.DialogWeakPasswordResetBinding;
import repository.AppRepository;
import utils.ToastUtils;

/**
 * Shown when the server finds the password just used too weak: the user sets a stronger one (the
 * login's session authorises it), and the callback signs in again with it.
 */
public class WeakPasswordResetDialog extends Dialog {

    public interface Callback {
        void onReset(String phone, String pwd, boolean usernameLogin);
    }

    public WeakPasswordResetDialog(Activity activity, String phone, boolean usernameLogin, Callback callback) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so the user cannot leave without finishing the reset.
        setCancelable(false);
        DialogWeakPasswordResetBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_weak_password_reset, null, false);
        setContentView(binding.getRoot());
        binding.tvConfirm.setOnClickListener(v -> {
            String pwd = binding.etNewPwd.getText().toString().trim();
            // The checks run in order: empty, then the number-letter rule, then the match. The
            // first failure shows its toast and stops, so no request is sent.
            if (pwd.isEmpty()) {
                ToastUtils.showToast(activity.getString(R.string.passwordPlaceholder));
                return;
            }
            if (!ToastUtils.isNumberLetter(pwd)) {
                ToastUtils.showToast(activity.getString(R.string.settingPasswordTips));
                return;
            }
            if (!pwd.equals(binding.etConfirmPwd.getText().toString().trim())) {
                ToastUtils.showToast(activity.getString(R.string.passwordNotSame));
                return;
            }
            // The request body is JSON with the single key password.
            HashMap<String, Object> map = new HashMap<>();
            map.put("password", pwd);
            AppRepository repository = AppRepository.getRepository();
            repository.rxSubscribe(repository.getService(ApiService.class).resetWeakPassword(RequestBodies.getJsonRequestBodyByMap(map)), new HttpCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean data) {
                    // Dismissed before the callback, so the sign-in it starts does not run under
                    // this dialog. On failure the dialog stays open with the server's message for
                    // another try.
                    dismiss();
                    callback.onReset(phone, pwd, usernameLogin);
                }

                @Override
                public void onFail(String errMsg, int errCode) {
                    ToastUtils.showToast(errMsg);
                }
            });
        });
    }

    /**
     * Builds and shows the dialog in one call and returns it so the caller can dismiss it later.
     */
    public static WeakPasswordResetDialog show(Activity activity, String phone, boolean usernameLogin, Callback callback) {
        WeakPasswordResetDialog dialog = new WeakPasswordResetDialog(activity, phone, usernameLogin, callback);
        dialog.show();
        return dialog;
    }
}
