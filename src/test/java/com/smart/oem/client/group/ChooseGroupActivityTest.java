/*
 * Checks moving given phones to another group. The screen gets phone ids as a long[] extra and
 * shows their count. Confirming before a group is picked keeps it open. Picking Games and
 * confirming closes it with result 303, and updates both the server's device records and
 * ChooseStatusManager's cache. A later GroupSettingActivity then shows the new counts. The h1000dp
 * qualifier gives a tall screen so rows get laid out.
 */
package com.smart.oem.client.group;

import static com.smart.oem.client.group.GroupScreens.row;
import static com.smart.oem.client.group.GroupScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.client.BackendRule;
import com.yunshouji.yjb.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import manager.ChooseStatusManager;
import server.State;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class ChooseGroupActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void givenPhonesMoveToThePickedGroupAndTheNextListShowsThemThere() {
        backend.login();
        GroupScreens.loadGroups();
        Intent intent = new Intent(BaseApplication.getApplication(), ChooseGroupActivity.class);
        intent.putExtra("list", new long[]{1, 2});
        ChooseGroupActivity activity = Robolectric.buildActivity(ChooseGroupActivity.class, intent).setup().get();
        // The count comes from the two ids passed in.
        assertEquals("2", activity.binding.groupChooseTv.getText().toString());

        tap(activity.binding.activityChooseGroupTv);
        // Confirming with no group picked does not close the screen.
        assertFalse(activity.isFinishing());
        tap(row(activity.binding.groupDataRv, R.id.adapter_group_name_tv, "Games").findViewById(R.id.activity_selectall_cb));
        tap(activity.binding.activityChooseGroupTv);
        assertTrue(BackendRule.waitFor(activity::isFinishing));
        assertEquals(303, shadowOf(activity).getResultCode());
        // On the server, phone 1 now has group id 2.
        assertEquals(2L, State.device(1).get("groupId"));
        // The local cache is updated too, not only the server.
        assertEquals(2, ChooseStatusManager.getInstance().getDeviceByUserPhoneId(2).getGroupId());

        GroupSettingActivity next = Robolectric.buildActivity(GroupSettingActivity.class).setup().get();
        TextView games = row(next.binding.groupDataRv, R.id.tv_group_name, "Games").findViewById(R.id.tv_count_total_count);
        // The next screen reads the groups afresh and shows Games as 0/4.
        assertEquals("0/4", games.getText().toString());
    }

    @Test
    public void noPhonesClosesTheScreen() {
        backend.login();
        // With no list extra, the screen closes straight away.
        Activity activity = Robolectric.buildActivity(ChooseGroupActivity.class).setup().get();
        assertTrue(activity.isFinishing());
    }
}
