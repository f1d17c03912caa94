/*
 * Drives ForgetPwdActivity against the backend that BackendRule serves and covers four cases: a
 * password reset with a phone code, a refused reset, a reset by e-mail code, and the debug entry
 * reached from the title. Each test opens the screen through launch(), types into the binding's
 * fields and taps with LoginActivityTest.tap. It then reads the outcome from toasts, view-model
 * live data, started intents or the server-side user records in State and LoginRoutes. Each tap
 * idles the main looper before and after the click, so each assertion reads the UI after the
 * posted work has run.
 */
package com.smart.oem.client.login;

import static com.smart.oem.client.login.LoginActivityTest.tap;
import static com.smart.oem.client.login.LoginActivityTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.smart.oem.client.BackendRule;
import com.yunshouji.yjb.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.LoginRoutes;
import server.State;

/** Password reset by phone and by e-mail, and the hidden debug entry. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPwdActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Builds the activity through its full lifecycle and blocks until the view model has published
     * system configs, so every test starts after the configs request has answered.
     */
    static ForgetPwdActivity launch() {
        ForgetPwdActivity activity = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        assertTrue(BackendRule.waitFor(() -> activity.viewModel.systemConfigs.getValue() != null));
        return activity;
    }

    @Test
    public void resetByPhone() {
        ForgetPwdActivity activity = launch();
        tap(activity.binding.activityGetCodeTv);
        // With the phone field still empty, the first tap is refused with the inputPhone toast.
        assertEquals(activity.getString(R.string.inputPhone), toast());
        activity.binding.activityPhoneNumEdt.setText(State.MOBILE);
        tap(activity.binding.activityGetCodeTv);
        assertTrue(BackendRule.waitFor(() -> Integer.valueOf(4).equals(activity.viewModel.codeData.getValue())));
        // A successful code request starts the countdown, whose first label is 60s.
        assertEquals("60s", activity.binding.activityGetCodeTv.getText().toString());
        activity.binding.activityForgetCodeEdt.setText(State.CODE);
        activity.binding.activityNewPwdEdt.setText("newpass123");
        tap(activity.binding.activityConfirmBtn);
        assertTrue(BackendRule.waitFor(activity::isFinishing));
        // The new password is checked on the server-side user record, not only by the screen
        // closing.
        assertEquals("newpass123", State.user.get("password"));
    }

    @Test
    public void aRefusedResetKeepsTheScreenOpen() {
        // No code was requested in this test, so the server refuses State.CODE; the screen must
        // stay open and the stored password must stay unchanged.
        ForgetPwdActivity activity = launch();
        activity.binding.activityPhoneNumEdt.setText(State.MOBILE);
        activity.binding.activityForgetCodeEdt.setText(State.CODE);
        activity.binding.activityNewPwdEdt.setText("newpass123");
        tap(activity.binding.activityConfirmBtn);
        assertTrue(BackendRule.waitFor(() -> Boolean.FALSE.equals(activity.viewModel.forgotPasswdData.getValue())));
        assertEquals("Wrong verification code", toast());
        assertFalse(activity.isFinishing());
        assertEquals(State.PASSWORD, State.user.get("password"));
    }

    @Test
    public void resetByEmailWhereTheServerAllowsIt() {
        ForgetPwdActivity activity = launch();
        // The e-mail switch must be visible with the configs this server returns, otherwise the
        // rest of the test cannot run.
        assertEquals(View.VISIBLE, activity.binding.tvSwitch.getVisibility());
        tap(activity.binding.tvSwitch);
        assertEquals(activity.getString(R.string.enter_email), activity.binding.activityPhoneNumEdt.getHint().toString());
        // "player@" has nothing after the at sign and is refused with error_email_tip; the full
        // address typed next is accepted.
        activity.binding.activityPhoneNumEdt.setText("player@");
        tap(activity.binding.activityGetCodeTv);
        assertEquals(activity.getString(R.string.error_email_tip), toast());
        activity.binding.activityPhoneNumEdt.setText("player@example.com");
        tap(activity.binding.activityGetCodeTv);
        assertTrue(BackendRule.waitFor(() -> Boolean.TRUE.equals(activity.viewModel.sendEmailVerifyCodeResult.getValue())));
        assertEquals("60s", activity.binding.activityGetCodeTv.getText().toString());
        activity.binding.activityForgetCodeEdt.setText(State.CODE);
        activity.binding.activityNewPwdEdt.setText("mailpass123");
        tap(activity.binding.activityConfirmBtn);
        assertTrue(BackendRule.waitFor(activity::isFinishing));
        // The e-mail reset is checked on the user record that LoginRoutes.find returns for
        // NAMED_MOBILE.
        assertEquals("mailpass123", LoginRoutes.find("mobile", LoginRoutes.NAMED_MOBILE).get("password"));
    }

    @Test
    public void elevenTitleTapsAnd888888OpenTheDebugScreen() {
        ForgetPwdActivity activity = launch();
        // Only ten title clicks here, so the confirm with 888888 is still treated as a phone
        // reset, refused with phoneIncorrectTip, and no activity is started.
        for (int i = 0; i < 10; i++) {
            activity.binding.layoutTitle.tvTitle.performClick();
        }
        activity.binding.activityPhoneNumEdt.setText("888888");
        tap(activity.binding.activityConfirmBtn);
        assertEquals(activity.getString(R.string.phoneIncorrectTip), toast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The eleventh click unlocks the entry; the field still holds 888888, so the same confirm
        // now starts TestActivity.
        activity.binding.layoutTitle.tvTitle.performClick();
        tap(activity.binding.activityConfirmBtn);
        assertEquals(TestActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
