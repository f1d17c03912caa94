/*
 * Exercises LoginActivity end to end: sign-up by SMS code, username and password login, the
 * consent dialog and agreement reader, saved accounts, relogin for account management,
 * weak-password replacement, and failing code or network requests. It also holds the helpers tap
 * and toast that the other screen tests import. Its launch() returns only after the function and
 * statement-name data have loaded. Outcomes are read from toasts, started intents, live data,
 * AppConfig, Constant and the server-side records in LoginRoutes.
 */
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
        // Both fields are static and outlive a test, so without this a previous test's statement
        // list or tenant id would carry over; the wait for tenantId "1" in smsCodeSignsUp would
        // then pass at once.
        Constant.STATEMENT_NAME_LIST = new StatementNameRes[0];
        AppConfig.tenantId = "";
    }

    static LoginActivity launch(Intent intent) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        // Waits for both view-model values, so tests that read the agreement text or switch login
        // mode see the screen after its startup requests have answered.
        assertTrue(BackendRule.waitFor(() -> activity.viewModel.functionData.getValue() != null
                && activity.viewModel.statementNameData.getValue() != null));
        return activity;
    }

    /** A tap past ClickUtils' fast-click window. */
    public static void tap(View v) {
        // Idling two seconds first moves the main looper's clock past the fast-click window, so
        // back-to-back taps are not dropped; idling afterwards runs whatever the click posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String toast() {
        // The latest toast stays readable until another one replaces it, so an assertion after a
        // step reads whichever toast came last.
        return ShadowToast.getTextOfLatestToast();
    }

    static void assertOpensMain(LoginActivity activity) {
        // A successful login must finish the screen, start MainActivity and leave a non-empty
        // access token in AppConfig.
        assertTrue(BackendRule.waitFor(activity::isFinishing));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(AppConfig.accessToken.isEmpty());
    }

    @Test
    public void smsCodeSignsUpNewNumberAndOpensMain() {
        LoginActivity activity = launch(new Intent());
        // One digit shorter than the number accepted below, so the request is refused with
        // phoneIncorrectTip.
        activity.binding.activityPhoneNumEdt.setText("1390000000");
        tap(activity.binding.activityGetCodeTv);
        assertEquals(activity.getString(R.string.phoneIncorrectTip), toast());
        activity.binding.activityPhoneNumEdt.setText("13900000001");
        // The agreement box is ticked before asking for a code, so the consent dialog that
        // consentIsAsked... drives does not get in the way.
        activity.binding.activityAgreementCb.setChecked(true);
        tap(activity.binding.activityGetCodeTv);
        assertTrue(BackendRule.waitFor(() -> Integer.valueOf(1).equals(activity.viewModel.codeData.getValue())));
        assertEquals("60s", activity.binding.activityGetCodeTv.getText().toString());
        // While the countdown runs the button is not clickable; theGetCodeButtonWorksAgain...
        // checks it is clickable again after a failure.
        assertFalse(activity.binding.activityGetCodeTv.isClickable());
        activity.binding.activityLoginCodeEdt.setText(State.CODE);
        activity.binding.activityLoginInviteEdt.setText("INV1");
        tap(activity.binding.activityLoginBtn);
        assertOpensMain(activity);
        // The invite code typed into the form must reach the server record created for this new
        // number.
        assertEquals("INV1", LoginRoutes.find("mobile", "13900000001").get("inviteCode"));
        assertEquals("13900000001", Constant.phoneNum);
        // tenantId is filled only after the login completes, hence the wait rather than a plain
        // assert.
        assertTrue(BackendRule.waitFor(() -> "1".equals(AppConfig.tenantId)));
    }

    @Test
    public void usernameLoginWhereTheServerAllowsIt() {
        // Static flag that lets the server accept user-name login; it is set before launch so the
        // screen's startup requests already see it.
        LoginRoutes.usernameLogin = true;
        LoginActivity activity = launch(new Intent());
        tap(activity.binding.llSwitch);
        assertEquals(activity.getString(R.string.inputPhoneAndAccount), activity.binding.activityPhoneNumEdt.getHint().toString());
        activity.binding.activityPhoneNumEdt.setText("player");
        activity.binding.activityLoginPwdEdt.setText(State.PASSWORD);
        tap(activity.binding.activityLoginBtn);
        // The unknown name is refused with account_incorrect_tip even though the agreement box is
        // still unticked at this point.
        assertEquals(activity.getString(R.string.account_incorrect_tip), toast());
        activity.binding.activityPhoneNumEdt.setText(LoginRoutes.USER_NAME);
        activity.binding.activityLoginPwdEdt.setText(State.PASSWORD);
        activity.binding.activityAgreementCb.setChecked(true);
        tap(activity.binding.activityLoginBtn);
        assertOpensMain(activity);
        // Signing in by user name still records the account's mobile, NAMED_MOBILE, in
        // Constant.phoneNum.
        assertEquals(LoginRoutes.NAMED_MOBILE, Constant.phoneNum);
    }

    @Test
    public void consentIsAskedReadAndResumesTheLogin() {
        LoginActivity activity = launch(new Intent());
        assertEquals(View.VISIBLE, activity.binding.activityCodeLoginAgreementLlyt.getVisibility());
        Spanned text = (Spanned) activity.binding.activityAgreementTv.getText();
        assertTrue(text.toString().contains("《User Agreement》"));
        // Clicks the first clickable span of the agreement text, which must start a reader intent
        // with agreementId USER_AGREEMENT.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(activity.binding.activityAgreementTv);
        Intent read = shadowOf(activity).getNextStartedActivity();
        assertEquals("USER_AGREEMENT", read.getStringExtra("agreementId"));
        // The started intent is fed to AgreementActivity, whose content arrives from the server
        // and must hold the agreement text.
        AgreementActivity agreement = Robolectric.buildActivity(AgreementActivity.class, read).setup().get();
        assertTrue(BackendRule.waitFor(() -> agreement.binding.tvContent.getText().toString().contains("under these terms")));

        activity.binding.activityPhoneNumEdt.setText(State.MOBILE);
        tap(activity.binding.activityGetCodeTv);
        // With the box unticked, asking for a code shows the consent dialog instead.
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        tap(consent.findViewById(R.id.tv_disagree));
        assertFalse(activity.binding.activityAgreementCb.isChecked());
        // No code is stored under the mobile plus ":1" key, so the refused consent sent no
        // request.
        assertNull(LoginRoutes.codes.get(State.MOBILE + ":1"));
        tap(activity.binding.activityGetCodeTv);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree));
        assertTrue(activity.binding.activityAgreementCb.isChecked());
        // Agreeing ticks the box and resumes the code request, which now stores a code under that
        // key.
        assertTrue(BackendRule.waitFor(() -> LoginRoutes.codes.containsKey(State.MOBILE + ":1")));
    }

    @Test
    public void savedAccountsFillPickAndClear() throws Exception {
        // Two saved accounts: one whose password does not decode, and one holding State.PASSWORD
        // encoded with PasswordCipher. The account saved last is pre-filled with its decoded
        // password and comes first in the dialog.
        AccountManageModel.save(RuntimeEnvironment.getApplication(), new AccountBean("13700000009", "", "not-a-cipher"));
        AccountManageModel.save(RuntimeEnvironment.getApplication(), new AccountBean(State.MOBILE, "", PasswordCipher.encode(State.PASSWORD)));
        LoginActivity activity = launch(new Intent());
        assertEquals(State.MOBILE, activity.binding.activityPhoneNumEdt.getText().toString());
        assertEquals(State.PASSWORD, activity.binding.activityLoginPwdEdt.getText().toString());
        tap(activity.binding.llSwitch);
        tap(activity.binding.ivSelect);
        ViewGroup rows = dialogOf(activity).findViewById(R.id.ll_accounts);
        assertEquals(2, rows.getChildCount());
        // Picking the older account fills its number, and its undecodable password leaves the
        // password field empty.
        tap(rows.getChildAt(1));
        assertEquals("13700000009", activity.binding.activityPhoneNumEdt.getText().toString());
        assertEquals("", activity.binding.activityLoginPwdEdt.getText().toString());
        tap(activity.binding.ivSelect);
        // After clear the number field is empty and ivSelect is hidden.
        tap(dialogOf(activity).findViewById(R.id.tv_clear));
        assertEquals("", activity.binding.activityPhoneNumEdt.getText().toString());
        assertEquals(View.GONE, activity.binding.ivSelect.getVisibility());
    }

    /**
     * Only valid after ivSelect has been tapped, because the dialog fragment is looked up by its
     * tag and cast.
     */
    static Dialog dialogOf(LoginActivity activity) {
        return ((AccountManageDialog) activity.getSupportFragmentManager().findFragmentByTag("AccountManageDialog")).getDialog();
    }

    @Test
    public void reloginForAccountManagementReturns10008() {
        // Opening from account management with a mobile extra hides the code-login part and shows
        // the back button; the first tap proves a password is required.
        LoginActivity activity = launch(new Intent().putExtra("from", "AccountManage").putExtra("mobile", State.MOBILE));
        assertEquals(View.GONE, activity.binding.activityLoginCodeCyt.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.layoutTitle.imageBack.getVisibility());
        tap(activity.binding.activityLoginBtn);
        assertEquals(activity.getString(R.string.passwordPlaceholder), toast());
        activity.binding.activityLoginPwdEdt.setText(State.PASSWORD);
        activity.binding.activityAgreementCb.setChecked(true);
        tap(activity.binding.activityLoginBtn);
        assertTrue(BackendRule.waitFor(activity::isFinishing));
        // On success the screen finishes with result code 10008 instead of opening MainActivity.
        assertEquals(10008, shadowOf(activity).getResultCode());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void weakPasswordIsReplacedAndSignsInAgain() {
        LoginActivity activity = launch(new Intent());
        tap(activity.binding.llSwitch);
        activity.binding.activityPhoneNumEdt.setText(LoginRoutes.WEAK_MOBILE);
        activity.binding.activityLoginPwdEdt.setText(LoginRoutes.WEAK_PASSWORD);
        activity.binding.activityAgreementCb.setChecked(true);
        tap(activity.binding.activityLoginBtn);
        // The weak password is accepted but answered with a WeakPasswordResetDialog, which appears
        // only after the request returns.
        assertTrue(BackendRule.waitFor(() -> ShadowDialog.getLatestDialog() instanceof WeakPasswordResetDialog));
        Dialog reset = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) reset.findViewById(R.id.et_new_pwd)).setText("strong1234");
        ((android.widget.EditText) reset.findViewById(R.id.et_confirm_pwd)).setText("strong1235");
        // The two entries differ only in their last digit and are refused with passwordNotSame.
        tap(reset.findViewById(R.id.tv_confirm));
        assertEquals(activity.getString(R.string.passwordNotSame), toast());
        ((android.widget.EditText) reset.findViewById(R.id.et_confirm_pwd)).setText("strong1234");
        tap(reset.findViewById(R.id.tv_confirm));
        assertOpensMain(activity);
        // The replacement is stored on the server, and the login then completes.
        assertEquals("strong1234", LoginRoutes.find("mobile", LoginRoutes.WEAK_MOBILE).get("password"));
    }

    @Test
    public void aCodeTheServerDidNotIssueIsRefusedAndTheLoginCanBeRetried() {
        // No code was requested first, so the server refuses State.CODE. loginSucData becomes the
        // string "false", the button is enabled again for a retry, and the screen stays open.
        LoginActivity activity = launch(new Intent());
        activity.binding.activityPhoneNumEdt.setText(State.MOBILE);
        activity.binding.activityLoginCodeEdt.setText(State.CODE);
        activity.binding.activityAgreementCb.setChecked(true);
        tap(activity.binding.activityLoginBtn);
        assertTrue(BackendRule.waitFor(() -> "false".equals(activity.viewModel.loginSucData.getValue())));
        assertEquals("Wrong verification code", toast());
        assertTrue(activity.binding.activityLoginBtn.isEnabled());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theGetCodeButtonWorksAgainAfterAFailedRequest() {
        LoginActivity activity = launch(new Intent());
        activity.binding.activityPhoneNumEdt.setText(State.MOBILE);
        activity.binding.activityAgreementCb.setChecked(true);
        // Stopping the backend makes the code request fail. codeData becomes -1 and the button
        // stays clickable instead of entering the countdown.
        Backend.stop();
        tap(activity.binding.activityGetCodeTv);
        assertTrue(BackendRule.waitFor(() -> Integer.valueOf(-1).equals(activity.viewModel.codeData.getValue())));
        assertTrue(activity.binding.activityGetCodeTv.isClickable());
    }
}
