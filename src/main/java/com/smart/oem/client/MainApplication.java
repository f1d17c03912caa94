package com.smart.oem.client;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.smart.oem.basemodule.base.BaseApplication;
import com.yunshouji.yjb.R;

import config.AppConfig;

/**
 * The app: reachable from anywhere, and the way back to the home screen.
 */
public class MainApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        AppConfig.restore(this);
    }

    public static MainApplication getMainApplication() {
        return (MainApplication) getApplication();
    }

    /**
     * Opens the home screen on a fresh task, closing every screen above it.
     */
    public void toMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Asks the user to bind a mobile number first.
     */
    public void toBindMobile(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_bind_phone);
        dialog.findViewById(R.id.tv_bind_ok).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
