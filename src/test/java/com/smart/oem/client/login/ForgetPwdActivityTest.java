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

    static ForgetPwdActivity launch() {
        ForgetPwdActivity a = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        assertTrue(BackendRule.waitFor(() -> a.viewModel.systemConfigs.getValue() != null));
        return a;
    }

    @Test
    public void resetByPhone() {
        ForgetPwdActivity a = launch();
        tap(a.binding.activityGetCodeTv);
        assertEquals(a.getString(R.string.inputPhone), toast());
        a.binding.activityPhoneNumEdt.setText(State.MOBILE);
        tap(a.binding.activityGetCodeTv);
        assertTrue(BackendRule.waitFor(() -> Integer.valueOf(4).equals(a.viewModel.codeData.getValue())));
        assertEquals("60s", a.binding.activityGetCodeTv.getText().toString());
        a.binding.activityForgetCodeEdt.setText(State.CODE);
        a.binding.activityNewPwdEdt.setText("newpass123");
        tap(a.binding.activityConfirmBtn);
        assertTrue(BackendRule.waitFor(a::isFinishing));
        assertEquals("newpass123", State.user.get("password"));
    }

    @Test
    public void aRefusedResetKeepsTheScreenOpen() {
        ForgetPwdActivity a = launch();
        a.binding.activityPhoneNumEdt.setText(State.MOBILE);
        a.binding.activityForgetCodeEdt.setText(State.CODE);
        a.binding.activityNewPwdEdt.setText("newpass123");
        tap(a.binding.activityConfirmBtn);
        assertTrue(BackendRule.waitFor(() -> Boolean.FALSE.equals(a.viewModel.forgotPasswdData.getValue())));
        assertEquals("Wrong verification code", toast());
        assertFalse(a.isFinishing());
        assertEquals(State.PASSWORD, State.user.get("password"));
    }

    @Test
    public void resetByEmailWhereTheServerAllowsIt() {
        ForgetPwdActivity a = launch();
        assertEquals(View.VISIBLE, a.binding.tvSwitch.getVisibility());
        tap(a.binding.tvSwitch);
        assertEquals(a.getString(R.string.enter_email), a.binding.activityPhoneNumEdt.getHint().toString());
        a.binding.activityPhoneNumEdt.setText("player@");
        tap(a.binding.activityGetCodeTv);
        assertEquals(a.getString(R.string.error_email_tip), toast());
        a.binding.activityPhoneNumEdt.setText("player@example.com");
        tap(a.binding.activityGetCodeTv);
        assertTrue(BackendRule.waitFor(() -> Boolean.TRUE.equals(a.viewModel.sendEmailVerifyCodeResult.getValue())));
        assertEquals("60s", a.binding.activityGetCodeTv.getText().toString());
        a.binding.activityForgetCodeEdt.setText(State.CODE);
        a.binding.activityNewPwdEdt.setText("mailpass123");
        tap(a.binding.activityConfirmBtn);
        assertTrue(BackendRule.waitFor(a::isFinishing));
        assertEquals("mailpass123", LoginRoutes.find("mobile", LoginRoutes.NAMED_MOBILE).get("password"));
    }

    @Test
    public void elevenTitleTapsAnd888888OpenTheDebugScreen() {
        ForgetPwdActivity a = launch();
        for (int i = 0; i < 10; i++) {
            a.binding.layoutTitle.tvTitle.performClick();
        }
        a.binding.activityPhoneNumEdt.setText("888888");
        tap(a.binding.activityConfirmBtn);
        assertEquals(a.getString(R.string.phoneIncorrectTip), toast());
        assertNull(shadowOf(a).getNextStartedActivity());
        a.binding.layoutTitle.tvTitle.performClick();
        tap(a.binding.activityConfirmBtn);
        assertEquals(TestActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
