/*
 * Checks that the debug screen takes a server address and a client number and refuses an unknown
 * number with the server's message. On success it stores url, clientNo and the derived tenantId
 * both in preferences and in AppConfig. The @After hook clears the static clientNo and tenantId so
 * later tests start blank.
 */
package com.smart.oem.client.login;

import static com.smart.oem.client.login.LoginActivityTest.tap;
import static com.smart.oem.client.login.LoginActivityTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.client.BackendRule;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import config.AppConfig;
import server.Backend;
import utils.PreferenceHelper;

/** The debug screen switches the server address and client number. */
@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @After
    public void reset() {
        AppConfig.clientNo = "";
        AppConfig.tenantId = "";
    }

    @Test
    public void switchesAddressAndClientNumber() {
        // An address set before launch must appear unchanged in the URL field, so the field is
        // pre-filled from AppConfig.BASEURL.
        AppConfig.BASEURL = "http://127.0.0.1:9/";
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        assertEquals("http://127.0.0.1:9/", activity.binding.activityUrlEdt.getText().toString());
        activity.binding.activityUrlEdt.setText(Backend.url());
        activity.binding.shanghuIdEdt.setText("zzz");
        tap(activity.binding.activityConfirmBtn);
        // The refusal comes back from the server, so the toast is polled rather than read once.
        assertTrue(BackendRule.waitFor(() -> "Unknown client number: zzz".equals(toast())));
        assertFalse(activity.isFinishing());
        activity.binding.shanghuIdEdt.setText("c12ess");
        tap(activity.binding.activityConfirmBtn);
        assertTrue(BackendRule.waitFor(activity::isFinishing));
        // For client number c12ess the expected tenant id is "12", both in AppConfig and in the
        // saved preferences.
        assertEquals("12", AppConfig.tenantId);
        PreferenceHelper prefs = PreferenceHelper.getInstance(BaseApplication.getApplication());
        assertEquals(Backend.url(), prefs.getString("url"));
        assertEquals("c12ess", prefs.getString("clientNo"));
        assertEquals("12", prefs.getString("tenantId"));
    }
}
