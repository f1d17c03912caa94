/*
 * Lets a user point the app at other servers and client numbers while it runs. initData fills
 * three text fields from AppConfig and wires buttons whose handlers only rewrite those fields. The
 * confirm button copies the fields into AppConfig, saves them through PreferenceHelper, resets the
 * Retrofit client and asks the view model for client secure data. That result arrives through the
 * LiveData observed in initViewObservable and either closes the screen or is shown as a toast. The
 * websocket, ng and log switches change AppConfig flags directly, and the log switch only behind a
 * password dialog.
 */
package com.smart.oem.client.login;

import android.view.View;
import android.widget.CompoundButton;

import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.basemodule.dialog.TwoBtnEdtAlertDialog;
import com.smart.oem.client.vm.LoginViewModule;
import com.yunshouji.yjb.R;

import app.databinding.ActivityTestBinding;

import config.AppConfig;
import config.RetrofitManager;

import utils.PreferenceHelper;
import utils.ToastUtils;

public class TestActivity extends BaseActivity<ActivityTestBinding, LoginViewModule> {


    /**
     * Both password prompts share this field, and each new prompt overwrites it. fillProdUrls and
     * enableLogs read the text of whichever dialog was stored last.
     */
    public TwoBtnEdtAlertDialog passwordDialog;
    @Override
    public int getLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    public void initData() {
        paddingStatusBar(R.id.tv_status_bar);
        binding.layoutTitle.tvTitle.setText("测试地址");
        binding.layoutTitle.imageBack.setOnClickListener(this::onBackClick);
        binding.activityUrlEdt.setText(AppConfig.BASEURL);
        binding.aopenApiEdt.setText(AppConfig.openApiHost);
        binding.shanghuIdEdt.setText(AppConfig.clientNo);
        binding.activityConfirmBtn.setOnClickListener(this::applyCustomUrls);
        binding.devBtn.setOnClickListener(this::fillDevSaasIp);
        binding.devOutBtn.setOnClickListener(this::fillDevSaas7788);
        binding.clientDidiBtn.setOnClickListener(this::fillClientNoC190);
        binding.testBtn.setOnClickListener(this::fillTestSaasIp);
        binding.testOutBtn.setOnClickListener(this::fillTestSaas7778);
        binding.clientTest1Btn.setOnClickListener(this::fillClientNoTest1);
        binding.clientTest2Btn.setOnClickListener(this::fillClientNoTest2);
        binding.clientC32qcwBtn.setOnClickListener(this::fillClientNoC32qcw);
        binding.clientNo22Btn.setOnClickListener(this::fillClientNoC22);
        binding.clientTestdiBtn.setOnClickListener(this::fillClientNoTestdi);
        binding.prodBtn.setOnClickListener(this::showProdPasswordDialog);
        binding.clientZeroBtn.setOnClickListener(this::fillClientNoZero);
        binding.clientXixiBtn.setOnClickListener(this::fillClientNoC0240);
        binding.clientAilaBtn.setOnClickListener(this::fillClientNoC334dx);
        binding.clientXiaodiBtn.setOnClickListener(this::fillClientNoC621);
        binding.clientTest01Btn.setOnClickListener(this::fillClientNoTest01);
        binding.activityLogSwitch.setChecked(AppConfig.isLog);
        binding.activityLogSwitch.setOnClickListener(this::onLogSwitchClick);
        binding.versionTv.setText("2.23.0");
        // Shows the fixed prefix followed by tenantId, so tenantId "7" gives "223000007".
        binding.versionCodeTv.setText("22300000"+AppConfig.tenantId);
        // The switch is checked only when WSURL equals the prod value exactly. setChecked runs
        // before the listener is attached, so showing the current state neither reassigns WSURL
        // nor writes the websocket preference. The ng switch below uses the same order.
        binding.activityWebsocketSwitch.setChecked(AppConfig.WSURL.equals(AppConfig.prod_saas_ws));
        binding.activityWebsocketSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if(isChecked){
                    AppConfig.WSURL=AppConfig.prod_saas_ws;
                    PreferenceHelper.getInstance(BaseApplication.getApplication()).saveString("websocket", "prod");
                }else{
                    AppConfig.WSURL=AppConfig.test_saas_ws;
                    PreferenceHelper.getInstance(BaseApplication.getApplication()).saveString("websocket", "test");
                }
            }
        });
        Boolean notNg= PreferenceHelper.getInstance(BaseApplication.getApplication()).getBoolean("notNg", Boolean.FALSE);
        binding.activityNgSwitch.setChecked(notNg);
        binding.activityNgSwitch.setOnCheckedChangeListener(
                (buttonView, isChecked) -> onNgSwitchChanged(buttonView, isChecked));
    }

    private void onBackClick(View w) {
        finish();
    }

    /**
     * Static because it uses only AppConfig and the application-wide PreferenceHelper. It sets the
     * in-memory flag and the stored "notNg" value together.
     */
    public static void onNgSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        AppConfig.notNg = isChecked;
        PreferenceHelper.getInstance(BaseApplication.getApplication()).saveBoolean("notNg", isChecked);
    }
    /**
     * This handler and the other preset handlers only rewrite the text fields. AppConfig and the
     * stored preferences change only when the confirm button runs applyCustomUrls.
     */
    private void fillDevSaas7788(View v) {
        binding.activityUrlEdt.setText(AppConfig.dev_saas_7788);
        binding.aopenApiEdt.setText(AppConfig.dev_paas_8880);
    }

    private void fillDevSaasIp(View v) {
        binding.activityUrlEdt.setText(AppConfig.dev_saas_ip_58 );
        // Unlike the other server presets, this one sets the API field from a literal instead of
        // an AppConfig constant.
        binding.aopenApiEdt.setText("http://192.168.226.101:80");
    }

    private void fillTestSaasIp(View v) {
        binding.activityUrlEdt.setText(AppConfig.test_saas_ip_17888);
        binding.aopenApiEdt.setText(AppConfig.test_paas_ip_80);
    }

    private void fillTestSaas7778(View v) {
        binding.activityUrlEdt.setText(AppConfig.test_saas_7778);
        binding.aopenApiEdt.setText(AppConfig.test_paas_7280);
    }

    private void fillClientNoC22(View v) {
        binding.shanghuIdEdt.setText("c12ess");
    }
    private void fillClientNoTestdi(View v) {
        binding.shanghuIdEdt.setText("C129WPLGW0JXN8WSB81BNS9C5F8SESB6");
    }

    /**
     * This dialog's confirm callback is fillProdUrls, which reads the password from
     * passwordDialog.
     */
    private void showProdPasswordDialog(View v) {
        passwordDialog = TwoBtnEdtAlertDialog.showDialog(this, "input passwork", "psw", () -> fillProdUrls());
    }

    private void fillClientNoC32qcw(View v) {
        binding.shanghuIdEdt.setText("c32qcw");
    }

    private void fillClientNoTest1(View v) {
        binding.shanghuIdEdt.setText("c825xnemmvc9800ddkwsr0v3v8vm0922");
    }

    private void fillClientNoTest2(View v) {
        binding.shanghuIdEdt.setText("C824LD6M4VXKBQNWJFY14NU5BM0QHYDP");
    }

    private void fillClientNoC190(View v) {
        binding.shanghuIdEdt.setText("c22190");
    }
    private void fillClientNoZero(View v) {
        binding.shanghuIdEdt.setText("C41Q01GUAWN9TCACA9HSQFMA075GKZ6J");
    }
    private void fillClientNoC0240(View v) {
        binding.shanghuIdEdt.setText("C0240XXVL8V37M5SMNREEGP7ZZ53JGYN");
    }
    private void fillClientNoC334dx(View v) {
        binding.shanghuIdEdt.setText("c334dx");
    }
    private void fillClientNoC621(View v) {
        binding.shanghuIdEdt.setText("C621H0ZJGRVRTHSZ51311VKMQ0001MML");
    }
    private void fillClientNoTest01(View v) {
        binding.shanghuIdEdt.setText("C825PXHUJJNCEWBATBNQ1GYXF84U845E");
    }
    /**
     * Values are trimmed but not otherwise checked, so an empty field is stored as an empty
     * string. Both hosts are assigned before reSetRetrofitClient, and clientNo and tenantId before
     * getClientNoSecureData, so a reset or request that reads AppConfig sees the new values. The
     * toast appears before the request finishes.
     */
    private void applyCustomUrls(View v) {
        AppConfig.BASEURL = binding.activityUrlEdt.getText().toString().trim();
        AppConfig.openApiHost = binding.aopenApiEdt.getText().toString().trim();
        RetrofitManager.getInstance().reSetRetrofitClient();
        AppConfig.clientNo = binding.shanghuIdEdt.getText().toString().trim();
        ToastUtils.showToast("url 地址与api地址已更换");
        PreferenceHelper.getInstance(BaseApplication.getApplication()).saveString("url", AppConfig.BASEURL);
        PreferenceHelper.getInstance(BaseApplication.getApplication()).saveString("api", AppConfig.openApiHost);
        PreferenceHelper.getInstance(BaseApplication.getApplication()).saveString("clientNo",  AppConfig.clientNo);
        // tenantId is cleared both in memory and in preferences, so the value tied to the previous
        // client number is not kept.
        AppConfig.tenantId="";
        PreferenceHelper.getInstance(BaseApplication.getApplication()).saveString("tenantId",  "");
        viewModel.getClientNoSecureData();
    }

    /**
     * Only the exact string "suc" closes the screen. Any other value is shown as a toast, and the
     * user stays here to try again.
     */
    private void onClientNoSecureResult(String result) {
        if ("suc".equals(result)) {
            finish();
        } else {
            ToastUtils.showToast(result);
        }
    }
    // Production URLs are only filled in after the password check
    private void fillProdUrls() {
        // Compares the dialog text with a fixed string. A match changes only the two text fields,
        // so the prod URLs still need the confirm button to take effect.
        if ("123456".equals(passwordDialog.getEdtText())) {
            binding.activityUrlEdt.setText(AppConfig.BASEURL_PROD);
            binding.aopenApiEdt.setText("https://sdkapi.example");
        }else{
            ToastUtils.showToast("psw not correct");
        }
    }

    public int clickCount = 0;
    /**
     * The click listener fires after the switch has toggled, so isChecked reports the new state.
     * Switching on leaves the flags unchanged until enableLogs accepts the password.
     */
    private void onLogSwitchClick(View v) {
        if (binding.activityLogSwitch.isChecked()) {
            passwordDialog = TwoBtnEdtAlertDialog.showDialog(this, "input passwork", "psw", () -> enableLogs());
            // Dismiss listeners are posted, so this runs after enableLogs: the switch shows the
            // flags as applied, off after a wrong password or a dismissed dialog.
            passwordDialog.setOnDismissListener(d -> binding.activityLogSwitch.setChecked(AppConfig.isLog));
        } else {
            // Switching off needs no password and clears both flags in memory only; neither flag
            // is written to preferences.
            AppConfig.isLog = false;
            AppConfig.netLog = false;
        }
    }

    /**
     * Sets both flags in memory only. A wrong password leaves them as they were, and the dismiss
     * listener then sets the switch back to match isLog.
     */
    private void enableLogs() {
        if ("654321".equals(passwordDialog.getEdtText())) {
            AppConfig.isLog = true;
            AppConfig.netLog = true;
        }else{
            ToastUtils.showToast("psw not correct");
        }
    }

    @Override
    public void initParam() {
    }

    /**
     * With this activity as lifecycle owner, results are delivered only while it is started, and
     * the observer is removed on destroy.
     */
    @Override
    public void initViewObservable() {
        viewModel.clientNoSecureData.observe(this, this::onClientNoSecureResult);
    }
}
