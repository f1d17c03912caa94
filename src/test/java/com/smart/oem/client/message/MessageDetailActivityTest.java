/*
 * Opens MessageDetailActivity while signed in, once without and once with a message extra. Without
 * the extra it shows errorData and finishes. With message 2 from LoginRoutes it shows the
 * proclamation title and the message title, and loads the content into tvContent. It also marks
 * the message read on the server, and a tap on flDetail opens LoadUrlActivity with the message's
 * link.
 */
package com.smart.oem.client.message;

import static com.smart.oem.client.login.LoginActivityTest.tap;
import static com.smart.oem.client.login.LoginActivityTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.Gson;
import com.smart.oem.client.BackendRule;
import com.smart.oem.client.bean.MessageBean;
import com.smart.oem.client.common.LoadUrlActivity;
import com.smart.oem.client.login.LoginActivityTest;
import com.yunshouji.yjb.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.LoginRoutes;

/** Read a message. */
@RunWith(RobolectricTestRunner.class)
public class MessageDetailActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void readAMessageAndFollowItsLink() {
        backend.login();
        MessageDetailActivity missing = Robolectric.buildActivity(MessageDetailActivity.class).setup().get();
        assertEquals(missing.getString(R.string.errorData), toast());
        assertTrue(missing.isFinishing());

        // The server-side record is turned into a MessageBean by a Gson round trip through JSON.
        MessageBean message = new Gson().fromJson(new Gson().toJson(LoginRoutes.messages.get(2L)), MessageBean.class);
        MessageDetailActivity activity = Robolectric.buildActivity(MessageDetailActivity.class,
                new Intent().putExtra("message", message)).setup().get();
        assertEquals(activity.getString(R.string.proclamation), activity.binding.layoutTitle.tvTitle.getText().toString());
        assertEquals("Maintenance", activity.binding.tvTitle.getText().toString());
        // The checked fragment holds a percent sign, a hash and an accented letter, which must
        // come through in the loaded data as written.
        assertTrue(shadowOf(activity.binding.tvContent).getLastLoadDataWithBaseURL().data.contains("100% done, zone #1, café"));
        // The read mark is set on the server after the screen opens, hence the wait.
        assertTrue(BackendRule.waitFor(() -> Boolean.TRUE.equals(LoginRoutes.messages.get(2L).get("readStatus"))));
        tap(activity.binding.flDetail);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoadUrlActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("https://example.com/notice", open.getStringExtra("PARAM_URL"));
    }
}
