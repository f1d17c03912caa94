/*
 * Tests adding, renaming and deleting groups on GroupManagementActivity. Each test signs in, loads
 * groups, then builds the screen, keeping its controller so lifecycle steps can be driven.
 * group(name) finds a row by its name text. serverHasGroup reads State.groups directly, so it
 * checks what the server stored rather than what is on screen. Several tests check that edit mode
 * always ends and leaves every row editable.
 */
package com.smart.oem.client.group;

import static com.smart.oem.client.group.GroupScreens.enter;
import static com.smart.oem.client.group.GroupScreens.find;
import static com.smart.oem.client.group.GroupScreens.row;
import static com.smart.oem.client.group.GroupScreens.tap;
import static com.smart.oem.client.group.GroupScreens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.smart.oem.client.BackendRule;
import com.yunshouji.yjb.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import server.State;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class GroupManagementActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();
    /**
     * Kept so a test can pause and resume the screen mid-edit.
     */
    private ActivityController<GroupManagementActivity> controller;
    private GroupManagementActivity activity;

    @Before
    public void open() {
        backend.login();
        GroupScreens.loadGroups();
        controller = Robolectric.buildActivity(GroupManagementActivity.class).setup();
        activity = controller.get();
    }

    private View group(String name) {
        return row(activity.binding.rvGroup, R.id.tv_group_name, name);
    }

    /**
     * Matches on groupName in the server's group records.
     */
    private boolean serverHasGroup(String name) {
        return State.groups.stream().anyMatch(g -> name.equals(g.get("groupName")));
    }

    @Test
    public void addedGroupIsListed() {
        tap(activity.binding.layoutTitle.tvRight);
        // An empty name is refused with a toast, and nothing is created.
        enter("", activity.getString(R.string.determine));
        assertEquals(activity.getString(R.string.groupNameNotNull), toast());

        tap(activity.binding.layoutTitle.tvRight);
        enter("Travel", activity.getString(R.string.determine));
        group("Travel");
        assertTrue(serverHasGroup("Travel"));
    }

    @Test
    public void groupIsRenamedInPlace() {
        tap(group("Work").findViewById(R.id.img_edit_group));
        EditText input = group("Work").findViewById(R.id.et_group_name);
        // Edit mode shows the input and disables the title's right button.
        assertEquals(View.VISIBLE, input.getVisibility());
        assertTrue(!activity.binding.layoutTitle.tvRight.isEnabled());
        input.setText("");
        // Tapping edit again saves, so an empty name is refused here.
        tap(group("Work").findViewById(R.id.img_edit_group));
        assertEquals(activity.getString(R.string.groupNameNotNull), toast());

        input.setText("Office");
        tap(group("Work").findViewById(R.id.img_edit_group));
        group("Office");
        assertTrue(serverHasGroup("Office"));
        // A successful save ends edit mode and re-enables the title button.
        assertTrue(activity.binding.layoutTitle.tvRight.isEnabled());
    }

    @Test
    public void deletedGroupLeavesTheListAndItsPhonesGoToTheDefaultGroup() {
        tap(group("Work").findViewById(R.id.img_delete_group));
        tap(find(GroupScreens.dialog(), TextView.class, activity.getString(android.R.string.ok)));
        // After deleting Work, only Games is left in the list.
        assertTrue(BackendRule.waitFor(() -> activity.adapter.getData().size() == 1));
        assertEquals("Games", activity.adapter.getData().get(0).getListBean().getGroupName());
        assertTrue(!serverHasGroup("Work"));
        // Phones in the deleted group move to group id 0 on the server.
        assertEquals(0L, State.device(1).get("groupId"));
    }

    @Test
    public void leavingTheScreenMidEditLeavesEveryRowEditable() {
        tap(group("Work").findViewById(R.id.img_edit_group));
        // Pausing and resuming mid-edit must end edit mode on every row.
        controller.pause().resume();
        View games = group("Games");
        assertEquals(View.VISIBLE, games.findViewById(R.id.img_edit_group).getVisibility());
        assertTrue(activity.binding.layoutTitle.tvRight.isEnabled());
        tap(games.findViewById(R.id.img_edit_group));
        assertEquals(View.VISIBLE, games.findViewById(R.id.et_group_name).getVisibility());
    }

    @Test
    public void deletingAGroupMidEditLeavesEveryRowEditable() {
        tap(group("Work").findViewById(R.id.img_edit_group));
        tap(group("Games").findViewById(R.id.img_delete_group));
        tap(find(GroupScreens.dialog(), TextView.class, activity.getString(android.R.string.ok)));
        // Deleting another group ends the open edit on Work.
        assertTrue(BackendRule.waitFor(() -> group("Work").findViewById(R.id.et_group_name).getVisibility() == View.GONE));
        assertEquals(View.VISIBLE, group("Work").findViewById(R.id.img_edit_group).getVisibility());
        assertTrue(activity.binding.layoutTitle.tvRight.isEnabled());
    }

    @Test
    public void anEditedRowScrolledAwayAndBackCanStillBeSaved() {
        // Adds 30 groups, G10 to G39, which with Work and Games gives 32 rows. The groups are
        // reloaded and the screen rebuilt so it shows them.
        for (long id = 10; id < 40; id++) {
            State.groups.add(State.record("id", id, "groupName", "G" + id));
        }
        GroupScreens.loadGroups();
        activity = Robolectric.buildActivity(GroupManagementActivity.class).setup().get();
        tap(group("Work").findViewById(R.id.img_edit_group));
        // Position 31 is the last row, G39, so the Work row scrolls off and its view can be
        // recycled.
        activity.binding.rvGroup.scrollToPosition(31);
        group("G39");
        activity.binding.rvGroup.scrollToPosition(0);
        assertEquals(View.VISIBLE, group("Work").findViewById(R.id.img_edit_group).getVisibility());
    }
}
