/*
 * Drives GroupOperationActivity under Robolectric against the test backend that BackendRule
 * serves. The tests tick whole groups or single phones, then tap a function by its label and check
 * the result: the toast shown, the dialog shown, the activity started with its extras, or the
 * command the server's State recorded per phone. State is shared server data. Some tests change it
 * before opening the screen, by seeding extra phones or marking one phone, and the changes show in
 * the first load. Others change it afterwards to make a command fail. Replies that arrive later
 * are awaited with BackendRule.waitFor rather than assumed to be there.
 */
package com.smart.oem.client.group;

import static com.smart.oem.client.group.GroupScreens.dialog;
import static com.smart.oem.client.group.GroupScreens.enter;
import static com.smart.oem.client.group.GroupScreens.find;
import static com.smart.oem.client.group.GroupScreens.row;
import static com.smart.oem.client.group.GroupScreens.tap;
import static com.smart.oem.client.group.GroupScreens.toast;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.smart.oem.client.BackendRule;
import com.smart.oem.client.Constant;
import com.smart.oem.client.clone.DeviceCloneMainActivity;
import com.smart.oem.client.contral.SdkPlusActivity;
import com.smart.oem.client.device.DeviceTransferActivity;
import com.smart.oem.client.index.ChangeCloudPhoneActivity;
import com.smart.oem.client.newdevice.SetNewDeviceActivity;
import com.smart.oem.sdk.plus.ui.ui.upload.SdkUploadMainActivity;
import com.yunshouji.yjb.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import helper.GroupControlManager;
import server.State;

/**
 * row() only searches children the RecyclerView has laid out, so a 1000dp-tall screen keeps more
 * group rows on screen at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class GroupOperationActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();
    private GroupOperationActivity activity;

    /**
     * Runs before each test, so every test starts signed in with a bound mobile number.
     */
    @Before
    public void signIn() {
        backend.login();
        // Functions such as transfer check Constant.phoneNum; the transfer test blanks it to reach
        // the other branch.
        Constant.phoneNum = State.MOBILE;
    }

    private void open() {
        // setup() takes the activity through create, start and resume. group("Games") then blocks
        // until the list has loaded from the server and its rows are laid out, so every test
        // starts with rows to tap.
        activity = Robolectric.buildActivity(GroupOperationActivity.class).setup().get();
        group("Games");
    }

    /** More phones in group Games, up to phone number last (11: eleven in all). */
    private void openWithPhonesUpTo(long last) {
        // Ids start at 6, so phone numbers 1 to 5 are left untouched. For example, last = 11 adds
        // phones 6 to 11, six phones, for eleven in all. All of them go in groupId 2. Each phoneId
        // is 100 + id, the same pattern the upload test expects (101 to 103 for phones 1 to 3).
        // They are added before open(), so the first list load already includes them.
        for (long id = 6; id <= last; id++) {
            State.devices.add(State.record("userPhoneId", id, "instanceNo", "INS" + id, "phoneNo", "P" + id,
                    "phoneId", 100 + id, "phoneName", "Phone " + id, "groupId", 2L, "expireTime", System.currentTimeMillis() + State.DAY,
                    "userNo", State.user.get("userNo")));
        }
        open();
    }

    /**
     * Matches the row by the text in adapter_group_name_tv, which holds the group's name.
     */
    private View group(String name) {
        return row(activity.binding.groupDataRv, R.id.adapter_group_name_tv, name);
    }

    private void tickGroup(String name) {
        tap(group(name).findViewById(R.id.activity_selectall_cb));
    }

    /** Opens the group if needed and ticks the phone. */
    private void tickPhone(String group, String phone) {
        // A collapsed group's device plane is not visible; tapping upper_llyt expands it first.
        View plane = group(group).findViewById(R.id.adapter_device_plane_llyt);
        if (plane.getVisibility() != View.VISIBLE) {
            tap(group(group).findViewById(R.id.upper_llyt));
        }
        // The phone's name TextView and its adapter_select_cb share a parent, so the checkbox is
        // reached through the name's parent. The group row is looked up again after any expanding
        // tap.
        View device = (View) find(group(group).findViewById(R.id.adapter_device_plane_llyt), TextView.class, phone).getParent();
        tap(device.findViewById(R.id.adapter_select_cb));
    }

    /**
     * Takes a string resource id and taps the TextView in the cvp function panel that shows that
     * label.
     */
    private void function(int name) {
        tap(find(activity.binding.cvp, TextView.class, activity.getString(name)));
    }

    /**
     * Confirms the top dialog through its button labelled with the determine string.
     */
    private void ok() {
        tap(find(dialog(), TextView.class, activity.getString(R.string.determine)));
    }

    /**
     * The selected-device count as the screen shows it, for example "3" after ticking Work.
     */
    private String chosen() {
        return activity.binding.groupChooseTv.getText().toString();
    }

    /**
     * Reading the next started activity consumes it. The class-name check makes the wrong target
     * screen fail here instead of at a later extra.
     */
    private ShadowActivity.IntentForResult next(Class<?> screen) {
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(screen.getName(), next.intent.getComponent().getClassName());
        return next;
    }

    /**
     * True only if every listed phone's server record has that lastCommand. With no ids, allMatch
     * gives true.
     */
    private boolean serverDid(String command, long... ids) {
        return Arrays.stream(ids).allMatch(id -> command.equals(State.device(id).get("lastCommand")));
    }

    /**
     * Trace: Phone 1 gives 1, and Games (phones 4 and 5) brings it to 3. Phones 2 and 3 complete
     * all five, so All's box becomes checked. Unticking Phone 1 gives 4 and unchecks Work. All is
     * now only partly picked, so the first tap on it selects all five and the second clears them
     * to 0. Work alone then gives 3.
     */
    @Test
    public void devicesArePickedByGroupOrOneByOneAndCounted() {
        open();
        tickPhone("Work", "Phone 1");
        assertEquals("1", chosen());
        tickGroup("Games");
        assertEquals("3", chosen());
        assertTrue(((CheckBox) group("Games").findViewById(R.id.activity_selectall_cb)).isChecked());
        tickPhone("Work", "Phone 2");
        tickPhone("Work", "Phone 3");
        assertTrue(((CheckBox) group("All").findViewById(R.id.activity_selectall_cb)).isChecked());
        tickPhone("Work", "Phone 1");
        assertEquals("4", chosen());
        assertTrue(!((CheckBox) group("Work").findViewById(R.id.activity_selectall_cb)).isChecked());
        tickGroup("All");
        tickGroup("All");
        assertEquals("0", chosen());
        tickGroup("Work");
        assertEquals("3", chosen());
    }

    @Test
    public void selectedNumbersAreCopied() {
        open();
        // With nothing selected, copy only shows a toast.
        function(R.string.deviceControlCopy);
        assertEquals(activity.getString(R.string.pleaseSelectDevice), toast());
        tickGroup("Work");
        function(R.string.deviceControlCopy);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds the phoneNo values of Work's three phones, joined by commas in list
        // order.
        assertEquals("P1,P2,P3", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.copyDeviceIdSuccess), toast());
    }

    @Test
    public void replaceOpensTheReplaceScreenWithinTheLimit() {
        // Eleven phones make a selection one past the replace limit of 10.
        openWithPhonesUpTo(11);
        tickGroup("All");
        function(R.string.replaceCloudPhone);
        assertEquals(activity.getString(R.string.replaceDeviceLimitTips, 10), toast());
        // Tapping All again clears the whole selection, so only Work's three phones are picked
        // next.
        tickGroup("All");
        tickGroup("Work");
        function(R.string.replaceCloudPhone);
        ShadowActivity.IntentForResult next = next(ChangeCloudPhoneActivity.class);
        // The replace screen is started for a result with request code 11111. userPhoneIds goes as
        // a serializable list of longs, and gradeIds as a list of grade strings.
        assertEquals(11111, next.requestCode);
        assertEquals(Arrays.asList(1L, 2L, 3L), next.intent.getSerializableExtra("userPhoneIds"));
        assertEquals(Arrays.asList("1", "1", "1"), next.intent.getSerializableExtra("gradeIds"));
    }

    @Test
    public void newMachineScreenShowsTheSelectedPhones() {
        open();
        tickGroup("Work");
        function(R.string.newMachine);
        Intent intent = next(SetNewDeviceActivity.class).intent;
        assertArrayEquals(new long[]{1, 2, 3}, intent.getLongArrayExtra("userPhoneIds"));
        // Builds the next screen from the very intent that was sent, to check it shows the ids
        // joined by ", ".
        SetNewDeviceActivity screen = Robolectric.buildActivity(SetNewDeviceActivity.class, intent).setup().get();
        assertEquals("1, 2, 3", screen.binding.tvUserPhoneIds.getText().toString());
    }

    @Test
    public void cloneTakesAtMostThreePhones() {
        open();
        // All five phones exceed the clone limit of 3, so the first attempt only gets a toast.
        tickGroup("All");
        function(R.string.cloneDevice);
        assertEquals(activity.getString(R.string.cloneDeviceTips, 3), toast());
        tickGroup("All");
        tickGroup("Work");
        function(R.string.cloneDevice);
        Intent intent = next(DeviceCloneMainActivity.class).intent;
        assertEquals(Arrays.asList(1L, 2L, 3L), intent.getSerializableExtra("userPhoneIds"));
        assertTrue(intent.getBooleanExtra("isBatch", false));
    }

    @Test
    public void resetRunsAfterTheConfirmationListsThePhonesByGroup() {
        open();
        tickGroup("Work");
        function(R.string.resetDevice);
        // The confirmation names the group and then the group's phone names, one per line.
        assertTrue(find(dialog(), TextView.class, "Work") != null);
        assertTrue(find(dialog(), TextView.class, "Phone 1\nPhone 2\nPhone 3") != null);
        ok();
        // The reset reaches the server asynchronously, so the test waits for every phone's
        // lastCommand.
        assertTrue(BackendRule.waitFor(() -> serverDid("reset", 1, 2, 3)));
    }

    @Test
    public void rebootRunsAfterItsConfirmation() {
        open();
        // Only Phone 4 of Games is ticked, so Phone 5 must stay without a command.
        tickPhone("Games", "Phone 4");
        function(R.string.reloadDevice);
        assertTrue(find(dialog(), TextView.class, activity.getString(R.string.deviceControlRebootTip)) != null);
        tap(find(dialog(), TextView.class, activity.getString(android.R.string.ok)));
        // The success toast comes after the server answers, so the test waits for it before
        // checking the recorded command.
        assertTrue(BackendRule.waitFor(() -> activity.getString(R.string.operationSuccessTips).equals(toast())));
        assertTrue(serverDid("reboot", 4));
        assertNull(State.device(5).get("lastCommand"));
    }

    @Test
    public void speedUpRunsAfterItsConfirmation() {
        open();
        tickGroup("Games");
        function(R.string.deviceSpeedUp);
        tap(find(dialog(), TextView.class, activity.getString(android.R.string.ok)));
        assertTrue(BackendRule.waitFor(() -> serverDid("speed-up", 4, 5)));
    }

    @Test
    public void syncNeedsTwoPhonesAndOpensTheFirstAsTheMainDevice() {
        open();
        // One phone is refused with the needs-two toast.
        tickPhone("Work", "Phone 2");
        function(R.string.synchronousOperation);
        assertEquals(activity.getString(R.string.pleaseSelectDeviceTwo), toast());
        tickPhone("Work", "Phone 3");
        function(R.string.synchronousOperation);
        // The sync screen starts only after a server round trip, so the test waits for it.
        assertTrue(BackendRule.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null));
        assertEquals(SdkPlusActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The first picked phone, INS2, gets mode 1 and the other gets mode 0.
        assertEquals(Integer.valueOf(1), GroupControlManager.getSyncDeviceMode("INS2"));
        assertEquals(Integer.valueOf(0), GroupControlManager.getSyncDeviceMode("INS3"));
    }

    @Test
    public void syncRefusesMoreThanTwoHundredPhones() {
        openWithPhonesUpTo(201);
        tickGroup("All");
        // Phones 1 to 201 give 201 selected, one past the sync limit of 200.
        assertEquals("201", chosen());
        function(R.string.synchronousOperation);
        assertEquals(activity.getString(R.string.selectMaxDevice), toast());
        // No sync mode is recorded when the limit refuses.
        assertNull(GroupControlManager.getSyncDeviceMode("INS1"));
    }

    @Test
    public void renamedPhonesAreWhatTheNextListShows() {
        open();
        tickGroup("Work");
        function(R.string.deviceChangeName);
        // A name of only spaces is rejected with a toast and sends nothing.
        enter("   ", activity.getString(R.string.determine));
        assertEquals(activity.getString(R.string.phoneNameNotNull), toast());
        function(R.string.deviceChangeName);
        enter("Farm", activity.getString(R.string.determine));
        // renameResult is set once the server answers.
        assertTrue(BackendRule.waitFor(() -> activity.viewModel.renameResult.getValue() != null));
        assertEquals("Farm", State.device(3).get("phoneName"));
        // After a second of idle time the screen has reloaded and dropped the selection.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("0", chosen());

        // A fresh GroupSettingActivity loads the list from the server again; tapping
        // ll_group_parent expands Work to its three device rows.
        GroupSettingActivity next = Robolectric.buildActivity(GroupSettingActivity.class).setup().get();
        tap(row(next.binding.groupDataRv, R.id.tv_group_name, "Work").findViewById(R.id.ll_group_parent));
        View work = row(next.binding.groupDataRv, R.id.tv_group_name, "Work").findViewById(R.id.ll_device_list);
        assertEquals(3, ((android.view.ViewGroup) work).getChildCount());
        assertEquals("Farm", ((TextView) ((android.view.ViewGroup) work).getChildAt(0).findViewById(R.id.tv_device_name)).getText().toString());
    }

    @Test
    public void uploadTakesAtMostTenPhonesAndHandsOnTheirPhoneIds() {
        openWithPhonesUpTo(11);
        tickGroup("All");
        function(R.string.deviceFileUpload);
        assertEquals(activity.getString(R.string.uploadDeviceMaxCount, 10), toast());
        tickGroup("All");
        tickGroup("Work");
        function(R.string.deviceFileUpload);
        // The upload screen gets each phone's phoneId (100 + number), not its userPhoneId.
        assertArrayEquals(new long[]{101, 102, 103}, next(SdkUploadMainActivity.class).intent.getLongArrayExtra("phoneIds"));
    }

    @Test
    public void transferNeedsABoundMobileAndOpensTheTransferScreen() {
        open();
        // A blank phoneNum stands for no bound mobile.
        Constant.phoneNum = "";
        tickGroup("Work");
        function(R.string.moveDevice);
        // find with View.class and a null text returns the dialog's decor view itself. The check
        // therefore only needs dialog() to find a showing dialog.
        assertTrue(find(dialog(), View.class, null) != null);
        assertNull(shadowOf(activity).peekNextStartedActivity());

        Constant.phoneNum = State.MOBILE;
        function(R.string.moveDevice);
        // Once a mobile is bound, the transfer screen opens after a server reply, so the test
        // waits for the start.
        assertTrue(BackendRule.waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null));
        ShadowActivity.IntentForResult next = next(DeviceTransferActivity.class);
        assertEquals(11111, next.requestCode);
        assertEquals(new ArrayList<>(Arrays.asList(1L, 2L, 3L)), next.intent.getSerializableExtra("userPhoneIds"));
    }

    @Test
    public void phonesAFunctionMayNotActOnAreLeftOutAfterAsking() {
        // Set before open(), so the loaded list carries the mark on phone 5.
        State.device(5).put("ownership", 1);
        open();
        tickPhone("Games", "Phone 5");
        function(R.string.resetDevice);
        tap(find(dialog(), TextView.class, activity.getString(android.R.string.ok)));
        // After the first confirmation, a second dialog says no phone is left to act on.
        // Confirming it clears the selection.
        assertTrue(find(dialog(), TextView.class, activity.getString(R.string.noDevice)) != null);
        ok();
        assertEquals("0", chosen());

        tickGroup("Games");
        function(R.string.resetDevice);
        tap(find(dialog(), TextView.class, activity.getString(android.R.string.ok)));
        // With all of Games picked, the follow-up dialog lists only Phone 4, and the reset reaches
        // only that phone.
        assertTrue(find(dialog(), TextView.class, "Phone 4") != null);
        ok();
        assertTrue(BackendRule.waitFor(() -> serverDid("reset", 4)));
        assertNull(State.device(5).get("lastCommand"));
    }

    @Test
    public void aCommandTheServerRefusesShowsItsMessage() {
        open();
        tickPhone("Games", "Phone 4");
        // Removing the phone on the server after ticking it makes the reboot fail. The toast then
        // carries the server's own message.
        State.devices.remove(State.device(4));
        function(R.string.reloadDevice);
        tap(find(dialog(), TextView.class, activity.getString(android.R.string.ok)));
        assertTrue(BackendRule.waitFor(() -> "No such cloud phone: 4".equals(toast())));
    }

    @Test
    public void aListLoadedAgainIsNotRepeated() {
        open();
        // The first loaded value is kept so the wait below can detect a new object by reference.
        Object first = activity.viewModel.allGroupDeviceResult.getValue();
        activity.viewModel.getAllGroupDevice();
        assertTrue(BackendRule.waitFor(() -> activity.viewModel.allGroupDeviceResult.getValue() != first));
        // The adapter still holds 4 items after the second load, as it did after the first, so
        // loaded rows are replaced, not appended.
        assertEquals(4, activity.adapter.getItemCount());
    }
}
