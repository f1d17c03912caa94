/*
 * Tests the e-mail bind and unbind screen. Before each test the user is signed in and
 * Constant.phoneNum is set to the test mobile number. Tests type into fields, tap through
 * LoginActivityTest.tap, and check toasts and the view model's LiveData. They then check the
 * e-mail stored in State.user. launchBound opens the screen in its bound state, both on the server
 * and through the intent extra.
 */
package com.smart.oem.client.email;

import static com.smart.oem.client.login.LoginActivityTest.tap;
import static com.smart.oem.client.login.LoginActivityTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.smart.oem.client.BackendRule;
import com.smart.oem.client.Constant;
import com.smart.oem.client.bean.EmailBean;
import com.smart.oem.client.login.LoginActivityTest;
import com.yunshouji.yjb.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.LoginRoutes;
import server.State;

/** Bind and unbind an e-mail. */
@RunWith(RobolectricTestRunner.class)
public class EmailBindUnbindActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void signIn() {
        backend.login();
        // A global the unbind path reads; withoutABoundMobileUnbindAsksToBindOne overrides it with
        // an empty string.
        Constant.phoneNum = State.MOBILE;
    }

    @Test
    public void bindAnEmail() {
        EmailBindUnbindActivity activity = Robolectric.buildActivity(EmailBindUnbindActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.binding.llBind.getVisibility());
        // An address with no dot after the @ is refused locally, before any request is made.
        activity.binding.etEmail.setText("me@example");
        tap(activity.binding.tvVerifyCode);
        assertEquals(activity.getString(R.string.error_email_tip), toast());
        activity.binding.etEmail.setText("me@example.com");
        tap(activity.binding.tvVerifyCode);
        // The send result is a LiveData value, so the test waits for it to turn true.
        assertTrue(BackendRule.waitFor(() -> Boolean.TRUE.equals(activity.viewModel.sendEmailVerifyCodeResult.getValue())));
        tap(activity.binding.cvOp);
        // The bind button without a code asks for one.
        assertEquals(activity.getString(R.string.verificationCodePlaceholder), toast());
        activity.binding.etVerifyCode.setText(State.CODE);
        tap(activity.binding.cvOp);
        assertTrue(BackendRule.waitFor(() -> activity.binding.llUnBind.getVisibility() == View.VISIBLE));
        // The screen shows the masked address and swaps to its unbind layout.
        assertEquals("m***@example.com", activity.binding.tvCurrentEmail.getText().toString());
        assertEquals("me@example.com", State.user.get("email"));
    }

    @Test
    public void anAddressOutsideDotComGetsACode() {
        EmailBindUnbindActivity activity = Robolectric.buildActivity(EmailBindUnbindActivity.class).setup().get();
        activity.binding.etEmail.setText("me@example.org");
        tap(activity.binding.tvVerifyCode);
        // The sent code is stored under the address plus ":BIND_EMAIL".
        assertTrue(BackendRule.waitFor(() -> LoginRoutes.codes.containsKey("me@example.org:BIND_EMAIL")));
    }

    @Test
    public void aCodeTheServerDidNotSendIsRefused() {
        EmailBindUnbindActivity activity = Robolectric.buildActivity(EmailBindUnbindActivity.class).setup().get();
        activity.binding.etEmail.setText("me@example.com");
        // A code is typed without one having been requested, so the server refuses it.
        activity.binding.etVerifyCode.setText(State.CODE);
        tap(activity.binding.cvOp);
        assertTrue(BackendRule.waitFor(() -> activity.viewModel.bindEmailResult.getValue() != null));
        assertEquals("Wrong verification code", toast());
        assertEquals(View.VISIBLE, activity.binding.llBind.getVisibility());
        // A refused bind leaves the server's e-mail unset.
        assertNull(State.user.get("email"));
    }

    /**
     * Seeds the server's e-mail and passes a bound EmailBean as the "email" extra. The EmailBean
     * is built from JSON with Gson, so the screen opens already showing the masked address.
     */
    static EmailBindUnbindActivity launchBound() {
        State.user.put("email", "me@example.com");
        EmailBean bound = new Gson().fromJson("{\"bound\":true,\"emailMasked\":\"m***@example.com\"}", EmailBean.class);
        return Robolectric.buildActivity(EmailBindUnbindActivity.class, new Intent().putExtra("email", bound)).setup().get();
    }

    @Test
    public void unbindWithAnSmsCode() {
        EmailBindUnbindActivity activity = launchBound();
        assertEquals("m***@example.com", activity.binding.tvCurrentEmail.getText().toString());
        tap(activity.binding.cvOp);
        // The verify dialog is found by its fragment tag.
        Dialog dialog =
                ((EmailUnbindVerifyDialog) activity.getSupportFragmentManager().findFragmentByTag("EmailUnbindVerifyDialog")).getDialog();
        tap(dialog.findViewById(R.id.mcv_confirm));
        assertEquals(activity.getString(R.string.verificationCodePlaceholder), toast());
        tap(dialog.findViewById(R.id.tv_verify_code));
        // The unbind SMS code is recorded under the mobile number plus ":24".
        assertTrue(BackendRule.waitFor(() -> LoginRoutes.codes.containsKey(State.MOBILE + ":24")));
        ((EditText) dialog.findViewById(R.id.et_verify_code)).setText(State.CODE);
        tap(dialog.findViewById(R.id.mcv_confirm));
        assertTrue(BackendRule.waitFor(activity::isFinishing));
        assertNull(State.user.get("email"));
    }

    @Test
    public void withoutABoundMobileUnbindAsksToBindOne() {
        // With no mobile number set, unbind shows a different dialog instead of the SMS verify
        // dialog.
        Constant.phoneNum = "";
        EmailBindUnbindActivity activity = launchBound();
        tap(activity.binding.cvOp);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("EmailUnbindVerifyDialog"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
