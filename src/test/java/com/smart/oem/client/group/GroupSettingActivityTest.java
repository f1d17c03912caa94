/*
 * Drives GroupSettingActivity, where phones are picked by group or one by one before being sent to
 * a group choice screen. @Before signs in and builds a fresh activity for each test. The tests
 * check the selected count in groupChooseTv, the per-group "picked/total" text, and the ids handed
 * to ChooseGroupActivity. Creating a group through the input dialog, or getting a result back from
 * GroupManagementActivity, reloads the list from the server, and the tests check that this drops
 * the selection and disables the choose button.
 */
package com.smart.oem.client.group;

import static com.smart.oem.client.group.GroupScreens.enter;
import static com.smart.oem.client.group.GroupScreens.row;
import static com.smart.oem.client.group.GroupScreens.tap;
import static com.smart.oem.client.group.GroupScreens.toast;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.smart.oem.client.BackendRule;
import com.yunshouji.yjb.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import server.State;

/**
 * A tall screen keeps more group rows laid out, and row() only searches laid-out children.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class GroupSettingActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();
    private GroupSettingActivity activity;

    @Before
    public void open() {
        backend.login();
        activity = Robolectric.buildActivity(GroupSettingActivity.class).setup().get();
    }

    private View group(String name) {
        return row(activity.binding.groupDataRv, R.id.tv_group_name, name);
    }

    /** Taps a device row of an expanded group. */
    private void tapDevice(String group, String device) {
        View list = group(group).findViewById(R.id.ll_device_list);
        tap((View) GroupScreens.find(list, TextView.class, device).getParent());
    }

    private String chosen() {
        return activity.binding.groupChooseTv.getText().toString();
    }

    @Test
    public void devicesPickedByGroupAndOneByOneGoToTheGroupChoice() {
        // The choose button stays disabled until something is picked.
        assertFalse(activity.binding.activityChooseGroupTv.isEnabled());
        tap(group("Games").findViewById(R.id.img_check));
        tap(group("Work").findViewById(R.id.ll_group_parent));
        tapDevice("Work", "Phone 1");
        assertEquals("3", chosen());
        assertEquals("1/3", ((TextView) group("Work").findViewById(R.id.tv_count_total_count)).getText().toString());

        tapDevice("Work", "Phone 2");
        tapDevice("Work", "Phone 3");
        tap(group("Work").findViewById(R.id.img_check));
        assertEquals("2", chosen());
        tapDevice("Work", "Phone 1");

        tap(activity.binding.activityChooseGroupTv);
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ChooseGroupActivity.class.getName(), next.intent.getComponent().getClassName());
        // Request code 300 marks the choose-group request.
        assertEquals(300, next.requestCode);
        long[] ids = next.intent.getLongArrayExtra("list");
        // The order of the ids is not fixed, so they are sorted before comparing.
        Arrays.sort(ids);
        assertArrayEquals(new long[]{1, 4, 5}, ids);
    }

    @Test
    public void createdGroupIsListedAndTheReloadDropsTheChoice() {
        tap(group("Games").findViewById(R.id.img_check));
        tap(activity.binding.tvNewGroup);
        // An empty name is rejected with a toast, and the dialog is reopened for the next try.
        enter("", activity.getString(R.string.determine));
        assertEquals(activity.getString(R.string.groupNameNotNull), toast());

        tap(activity.binding.tvNewGroup);
        enter("Travel", activity.getString(R.string.determine));
        // Blocks until the reloaded list shows the new group's row.
        group("Travel");
        assertTrue(State.groups.stream().anyMatch(g -> "Travel".equals(g.get("groupName"))));
        assertEquals("0", chosen());
        assertFalse(activity.binding.activityChooseGroupTv.isEnabled());
    }

    @Test
    public void managementScreenOpensAndItsChangeReloadsTheListAndDropsTheChoice() {
        tap(group("Games").findViewById(R.id.img_check));
        tap(activity.binding.layoutTitle.tvRight);
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(GroupManagementActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(300, next.requestCode);

        // The server's group at index 1 is renamed, and then result code 303 is delivered. The
        // reload that follows must show "Play".
        State.groups.get(1).put("groupName", "Play");
        shadowOf(activity).receiveResult(next.intent, 303, new Intent());
        group("Play");
        assertEquals("0", chosen());
        assertFalse(activity.binding.activityChooseGroupTv.isEnabled());
    }
}
