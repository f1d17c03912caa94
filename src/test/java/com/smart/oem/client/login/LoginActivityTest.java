package com.smart.oem.client.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;

import com.smart.oem.client.BackendRule;
import com.smart.oem.client.Constant;
import com.smart.oem.client.MainActivity;
import com.smart.oem.client.account.AccountManageDialog;
import com.smart.oem.client.account.AccountManageModel;
import com.smart.oem.client.bean.AccountBean;
import com.smart.oem.client.bean.StatementNameRes;
import com.yunshouji.yjb.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import config.AppConfig;
import security.PasswordCipher;
import server.Backend;
import server.LoginRoutes;
import server.State;

/** Sign-in from LoginActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void reset() {
        Constant.STATEMENT_NAME_LIST = new StatementNameRes[0];
        AppConfig.tenantId = "";
    }

    static LoginActivity launch(Intent intent) {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        assertTrue(BackendRule.waitFor(() -> a.viewModel.functionData.getValue() != null && a.viewModel.statementNameData.getValue() != null));
        return a;
    }

    /** A tap past ClickUtils' fast-click window. */
    public static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void assertOpensMain(LoginActivity a) {
        assertTrue(BackendRule.waitFor(a::isFinishing));
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertFalse(AppConfig.accessToken.isEmpty());
    }

    @Test
    public void smsCodeSignsUpNewNumberAndOpensMain() {
        LoginActivity a = launch(new Intent());
        a.binding.activityPhoneNumEdt.setText("1390000000");
        tap(a.binding.activityGetCodeTv);
        assertEquals(a.getString(R.string.phoneIncorrectTip), toast());
        a.binding.activityPhoneNumEdt.setText("13900000001");
        a.binding.activityAgreementCb.setChecked(true);
        tap(a.binding.activityGetCodeTv);
        assertTrue(BackendRule.waitFor(() -> Integer.valueOf(1).equals(a.viewModel.codeData.getValue())));
        assertEquals("60s", a.binding.activityGetCodeTv.getText().toString());
        assertFalse(a.binding.activityGetCodeTv.isClickable());
        a.binding.activityLoginCodeEdt.setText(State.CODE);
        a.binding.activityLoginInviteEdt.setText("INV1");
        tap(a.binding.activityLoginBtn);
        assertOpensMain(a);
        assertEquals("INV1", LoginRoutes.find("mobile", "13900000001").get("inviteCode"));
        assertEquals("13900000001", Constant.phoneNum);
        assertTrue(BackendRule.waitFor(() -> "1".equals(AppConfig.tenantId)));
    }

    @Test
    public void usernameLoginWhereTheServerAllowsIt() {
        LoginRoutes.usernameLogin = true;
        LoginActivity a = launch(new Intent());
        tap(a.binding.llSwitch);
        assertEquals(a.getString(R.string.inputPhoneAndAccount), a.binding.activityPhoneNumEdt.getHint().toString());
        a.binding.activityPhoneNumEdt.setText("player");
        a.binding.activityLoginPwdEdt.setText(State.PASSWORD);
        tap(a.binding.activityLoginBtn);
        assertEquals(a.getString(R.string.account_incorrect_tip), toast());
        a.binding.activityPhoneNumEdt.setText(LoginRoutes.USER_NAME);
        a.binding.activityLoginPwdEdt.setText(State.PASSWORD);
        a.binding.activityAgreementCb.setChecked(true);
        tap(a.binding.activityLoginBtn);
        assertOpensMain(a);
        assertEquals(LoginRoutes.NAMED_MOBILE, Constant.phoneNum);
    }

    @Test
    public void consentIsAskedReadAndResumesTheLogin() {
        LoginActivity a = launch(new Intent());
        assertEquals(View.VISIBLE, a.binding.activityCodeLoginAgreementLlyt.getVisibility());
        Spanned text = (Spanned) a.binding.activityAgreementTv.getText();
        assertTrue(text.toString().contains("《User Agreement》"));
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(a.binding.activityAgreementTv);
        Intent read = shadowOf(a).getNextStartedActivity();
        assertEquals("USER_AGREEMENT", read.getStringExtra("agreementId"));
        AgreementActivity agreement = Robolectric.buildActivity(AgreementActivity.class, read).setup().get();
        assertTrue(BackendRule.waitFor(() -> agreement.binding.tvContent.getText().toString().contains("under these terms")));

        a.binding.activityPhoneNumEdt.setText(State.MOBILE);
        tap(a.binding.activityGetCodeTv);
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        tap(consent.findViewById(R.id.tv_disagree));
        assertFalse(a.binding.activityAgreementCb.isChecked());
        assertNull(LoginRoutes.codes.get(State.MOBILE + ":1"));
        tap(a.binding.activityGetCodeTv);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree));
        assertTrue(a.binding.activityAgreementCb.isChecked());
        assertTrue(BackendRule.waitFor(() -> LoginRoutes.codes.containsKey(State.MOBILE + ":1")));
    }

    @Test
    public void savedAccountsFillPickAndClear() throws Exception {
        AccountManageModel.save(RuntimeEnvironment.getApplication(), new AccountBean("13700000009", "", "not-a-cipher"));
        AccountManageModel.save(RuntimeEnvironment.getApplication(), new AccountBean(State.MOBILE, "", PasswordCipher.encode(State.PASSWORD)));
        LoginActivity a = launch(new Intent());
        assertEquals(State.MOBILE, a.binding.activityPhoneNumEdt.getText().toString());
        assertEquals(State.PASSWORD, a.binding.activityLoginPwdEdt.getText().toString());
        tap(a.binding.llSwitch);
        tap(a.binding.ivSelect);
        ViewGroup rows = dialogOf(a).findViewById(R.id.ll_accounts);
        assertEquals(2, rows.getChildCount());
        tap(rows.getChildAt(1));
        assertEquals("13700000009", a.binding.activityPhoneNumEdt.getText().toString());
        assertEquals("", a.binding.activityLoginPwdEdt.getText().toString());
        tap(a.binding.ivSelect);
        tap(dialogOf(a).findViewById(R.id.tv_clear));
        assertEquals("", a.binding.activityPhoneNumEdt.getText().toString());
        assertEquals(View.GONE, a.binding.ivSelect.getVisibility());
    }

    static Dialog dialogOf(LoginActivity a) {
        return ((AccountManageDialog) a.getSupportFragmentManager().findFragmentByTag("AccountManageDialog")).getDialog();
    }

    @Test
    public void reloginForAccountManagementReturns10008() {
        LoginActivity a = launch(new Intent().putExtra("from", "AccountManage").putExtra("mobile", State.MOBILE));
        assertEquals(View.GONE, a.binding.activityLoginCodeCyt.getVisibility());
        assertEquals(View.VISIBLE, a.binding.layoutTitle.imageBack.getVisibility());
        tap(a.binding.activityLoginBtn);
        assertEquals(a.getString(R.string.passwordPlaceholder), toast());
        a.binding.activityLoginPwdEdt.setText(State.PASSWORD);
        a.binding.activityAgreementCb.setChecked(true);
        tap(a.binding.activityLoginBtn);
        assertTrue(BackendRule.waitFor(a::isFinishing));
        assertEquals(10008, shadowOf(a).getResultCode());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void weakPasswordIsReplacedAndSignsInAgain() {
        LoginActivity a = launch(new Intent());
        tap(a.binding.llSwitch);
        a.binding.activityPhoneNumEdt.setText(LoginRoutes.WEAK_MOBILE);
        a.binding.activityLoginPwdEdt.setText(LoginRoutes.WEAK_PASSWORD);
        a.binding.activityAgreementCb.setChecked(true);
        tap(a.binding.activityLoginBtn);
        assertTrue(BackendRule.waitFor(() -> ShadowDialog.getLatestDialog() instanceof WeakPasswordResetDialog));
        Dialog reset = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) reset.findViewById(R.id.et_new_pwd)).setText("strong1234");
        ((android.widget.EditText) reset.findViewById(R.id.et_confirm_pwd)).setText("strong1235");
        tap(reset.findViewById(R.id.tv_confirm));
        assertEquals(a.getString(R.string.passwordNotSame), toast());
        ((android.widget.EditText) reset.findViewById(R.id.et_confirm_pwd)).setText("strong1234");
        tap(reset.findViewById(R.id.tv_confirm));
        assertOpensMain(a);
        assertEquals("strong1234", LoginRoutes.find("mobile", LoginRoutes.WEAK_MOBILE).get("password"));
    }

    @Test
    public void aCodeTheServerDidNotIssueIsRefusedAndTheLoginCanBeRetried() {
        LoginActivity a = launch(new Intent());
        a.binding.activityPhoneNumEdt.setText(State.MOBILE);
        a.binding.activityLoginCodeEdt.setText(State.CODE);
        a.binding.activityAgreementCb.setChecked(true);
        tap(a.binding.activityLoginBtn);
        assertTrue(BackendRule.waitFor(() -> "false".equals(a.viewModel.loginSucData.getValue())));
        assertEquals("Wrong verification code", toast());
        assertTrue(a.binding.activityLoginBtn.isEnabled());
        assertFalse(a.isFinishing());
    }

    @Test
    public void theGetCodeButtonWorksAgainAfterAFailedRequest() {
        LoginActivity a = launch(new Intent());
        a.binding.activityPhoneNumEdt.setText(State.MOBILE);
        a.binding.activityAgreementCb.setChecked(true);
        Backend.stop();
        tap(a.binding.activityGetCodeTv);
        assertTrue(BackendRule.waitFor(() -> Integer.valueOf(-1).equals(a.viewModel.codeData.getValue())));
        assertTrue(a.binding.activityGetCodeTv.isClickable());
    }
}
