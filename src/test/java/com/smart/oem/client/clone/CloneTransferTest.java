/*
 * Runs the clone and transfer screens end to end under Robolectric. Each test starts a screen with
 * batch phone ids, waits with BackendRule.waitFor for server replies, and taps through views and
 * dialogs. It then checks toasts, started intents and the records left in CloneRoutes and State.
 * Pickers are wired by hand: each is built from the intent its caller started, and its result
 * intent is handed back with receiveResult. EventBus messages are collected by type so a test can
 * assert exactly which events fired.
 */
package com.smart.oem.client.clone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.smart.oem.client.BackendRule;
import com.smart.oem.client.MainActivity;
import com.smart.oem.client.bean.EventMessage;
import com.smart.oem.client.bean.TemplateDetailBean;
import com.smart.oem.client.device.DeviceTransferActivity;
import com.smart.oem.client.device.DeviceTransferChooseActivity;
import com.smart.oem.client.device.DeviceTransferHistoryActivity;
import com.yunshouji.yjb.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import server.CloneRoutes;
import server.LoginRoutes;
import server.State;

/**
 * Cloning phones from a template and transferring them to another account, with both histories,
 * against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CloneTransferTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Event types received during one test, in arrival order. JUnit makes a new instance per test,
     * so the list starts empty each time. Tests compare it to an exact list, so an extra or
     * missing event fails.
     */
    private final List<Integer> events = new ArrayList<>();

    @Before
    public void setUp() {
        backend.login();
        // Subscribes this instance so onEvent sees posts; it is paired with the unregister in
        // tearDown.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // The default bus outlives the test, so without this it would keep delivering to finished
        // instances.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EventMessage<?> message) {
        // Only the type is kept; the payload is not checked anywhere.
        events.add(message.getType());
    }

    @Test
    public void cloneTemplateOntoPhones() {
        // Phones 1 and 2 are preselected; the rule title arrives asynchronously, hence the wait.
        DeviceCloneMainActivity activity = start(DeviceCloneMainActivity.class, 1L, 2L);
        assertTrue(BackendRule.waitFor(() -> "Clone rules".equals(activity.binding.tvRuleName.getText().toString())));
        // Confirming before a template is chosen must be refused with a toast.
        click(activity.binding.tvCloneConfirm);
        assertEquals(activity.getString(R.string.selectTemplate), ShadowToast.getTextOfLatestToast());

        click(activity.binding.llChooseTemplate);
        Intent pick = started();
        // The default of 0 makes a missing extra fail instead of passing silently.
        assertEquals(-1, pick.getIntExtra("userPhoneId", 0));
        // The picker is built from the exact intent that was started, so it sees the same extras.
        DeviceCloneTemplateActivity templateActivity = Robolectric.buildActivity(DeviceCloneTemplateActivity.class, pick).setup().get();
        assertTrue(BackendRule.waitFor(() -> templateActivity.adapter.getData().size() == 2));
        click(row(templateActivity.binding.rvTemplate, 1));
        assertEquals(DeviceCloneMainActivity.CHOOSE_CLONE_TEMPLATE_RESULT_CODE, shadowOf(templateActivity).getResultCode());
        // Robolectric does not route results by itself, so the picker's result intent is handed
        // back together with the original request intent.
        shadowOf(activity).receiveResult(pick, DeviceCloneMainActivity.CHOOSE_CLONE_TEMPLATE_RESULT_CODE,
                shadowOf(templateActivity).getResultIntent());
        assertEquals("Office apps", activity.binding.tvTemplateName.getText().toString());

        click(activity.binding.llChooseDevices);
        Intent choose = started();
        DeviceCloneChooseDeviceActivity chooseActivity =
                Robolectric.buildActivity(DeviceCloneChooseDeviceActivity.class, choose).setup().get();
        assertTrue(BackendRule.waitFor(() -> chooseActivity.adapter.getData().size() == 5));
        click(row(chooseActivity.binding.rvDevice, 2));
        click(chooseActivity.binding.tvConfirm);
        assertEquals(DeviceCloneMainActivity.CHOOSE_CLONE_DEVICE_RESULT_CODE, shadowOf(chooseActivity).getResultCode());
        shadowOf(activity).receiveResult(choose, DeviceCloneMainActivity.CHOOSE_CLONE_DEVICE_RESULT_CODE,
                shadowOf(chooseActivity).getResultIntent());
        // Three phones are expected: the two passed at start plus the tapped row 2.
        assertEquals(activity.getString(R.string.selectedDeviceNumTips, 3), activity.binding.tvDeviceCount.getText().toString());

        click(activity.binding.tvCloneConfirm);
        // The clone is only sent after the confirmation dialog's right button is tapped.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.whole_function_right));
        // The clone request is asynchronous, so the test waits for the screen to close.
        assertTrue(BackendRule.waitFor(activity::isFinishing));
        assertEquals(activity.getString(R.string.cloneSuccess), ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        // Exactly one event, of type 6001, must have been posted.
        assertEquals(Arrays.asList(6001), events);
        // The first record the server stored shows what the client actually sent.
        Map<String, Object> clone = CloneRoutes.clones.get(0);
        assertEquals("Office apps", clone.get("templateName"));
        assertEquals(3, ((List<?>) clone.get("cloneInfos")).size());
    }

    @Test
    public void cloneHistoryPagesAndExpands() {
        // 25 records with a first page of 20 force one further page of 5.
        for (int i = 0; i < 25; i++) {
            // Every record has two phones, one with status 3 and one with status 2.
            CloneRoutes.clones.add(State.record("reductionNo", "C" + i, "createTime", "1767225600000", "templateName", "Game setup",
                    "fileSize", 2048L, "cloneInfos", Arrays.asList(State.record("phoneNo", "P1", "status", 3),
                            State.record("phoneNo", "P2", "status", 2))));
        }
        DeviceCloneHistoryActivity activity = Robolectric.buildActivity(DeviceCloneHistoryActivity.class).setup().get();
        assertTrue(BackendRule.waitFor(() -> activity.adapter.getData().size() == 20));
        // Nothing scrolls in the test, so load-more is triggered by hand.
        activity.adapter.getLoadMoreModule().loadMoreToLoading();
        assertTrue(BackendRule.waitFor(() -> activity.adapter.getData().size() == 25));
        // The second request returns only the remaining 5, and the list must then report End.
        assertEquals(LoadMoreStatus.End, activity.adapter.getLoadMoreModule().getLoadMoreStatus());

        View first = row(activity.binding.rvCloneHistory, 0);
        // The row summarises the record's two phone statuses as 1/1/2.
        assertEquals("1/1/2", text(first, R.id.tv_clone_status_count));
        click(first.findViewById(R.id.ll_parent));
        // The row is fetched again after the tap, because the expand rebinds it.
        assertEquals("P1,P2", text(row(activity.binding.rvCloneHistory, 0), R.id.tv_phone_num));
    }

    @Test
    public void transferPhonesToAnotherAccount() {
        DeviceTransferActivity activity = start(DeviceTransferActivity.class, 1L, 2L);
        // Confirm is usable only after the transfer rules have loaded.
        assertTrue(BackendRule.waitFor(() -> activity.binding.tvConfirmTransfer.isEnabled()
                && "Transfer rules".equals(activity.binding.tvTransferTitle.getText().toString())));
        click(activity.binding.tvConfirmTransfer);
        assertEquals(activity.getString(R.string.inputTargetIDPlaceholder), ShadowToast.getTextOfLatestToast());
        // Filling in the recipient moves the refusal on to the missing verification code.
        activity.binding.etReceiveNo.setText(CloneRoutes.SENDER);
        click(activity.binding.tvConfirmTransfer);
        assertEquals(activity.getString(R.string.inputCurrentAccountPlaceholder), ShadowToast.getTextOfLatestToast());

        click(activity.binding.tvGetVerifyCode);
        // The code request is recorded under the mobile number plus ":13".
        assertTrue(BackendRule.waitFor(() -> LoginRoutes.codes.containsKey(State.MOBILE + ":13")));
        activity.binding.etVerifyCode.setText(State.CODE);
        click(activity.binding.tvConfirmTransfer);
        // The transfer is only sent after the notice dialog is confirmed.
        click(dialog(activity, "DeviceTransferNoticeDialog").requireView().findViewById(R.id.tv_confirm));
        assertTrue(BackendRule.waitFor(() ->
                activity.getSupportFragmentManager().findFragmentByTag("DeviceTransferSuccessDialog") != null));
        Map<String, Object> transfer = CloneRoutes.transfers.get(0);
        assertEquals(CloneRoutes.SENDER, transfer.get("recipientUser"));
        // Ownership of phone 2 has moved to the recipient on the server.
        assertEquals(CloneRoutes.SENDER, State.device(2).get("userNo"));
        assertEquals(Arrays.asList(6100), events);

        View success = dialog(activity, "DeviceTransferSuccessDialog").requireView();
        // The order number shown is the giveNo of the record the server created.
        assertEquals(activity.getString(R.string.orderIdWithColon, transfer.get("giveNo")), text(success, R.id.tv_transfer_no));
        click(success.findViewById(R.id.tv_right));
        assertTrue(activity.isFinishing());
        // Compared as sets, because the order of the two started screens is not asserted; each
        // started() call consumes one intent.
        assertEquals(new HashSet<>(Arrays.asList(MainActivity.class.getName(), DeviceTransferHistoryActivity.class.getName())),
                new HashSet<>(Arrays.asList(started().getComponent().getClassName(), started().getComponent().getClassName())));
    }

    @Test
    public void transferHistoryTabs() {
        // One transfer this user started, shown on the initiated tab.
        CloneRoutes.transfers.add(State.record("giveNo", "G1", "createTime", 1767225600000L, "recipientUser", "U10002",
                "oldUserNo", "U10001", "itemList", Arrays.asList(State.record("phoneName", "Phone 9", "phoneNo", "P9",
                        "osType", "Android", "os", "10", "status", 3))));
        DeviceTransferHistoryActivity activity = Robolectric.buildActivity(DeviceTransferHistoryActivity.class).setup().get();
        assertTrue(BackendRule.waitFor(() -> activity.initiateAdapter.getData().size() == 1));
        // On the initiated tab the row shows the recipient's account.
        assertEquals("U10002", text(row(activity.binding.rvData, 0), R.id.tv_transfer_type_no));

        click(activity.binding.llTransferTypeReceive);
        assertTrue(BackendRule.waitFor(() -> activity.receiveAdapter.getData().size() == 1));
        View received = row(activity.binding.rvData, 0);
        assertEquals(CloneRoutes.SENDER, text(received, R.id.tv_transfer_type_no));
        // Tapping the row expands its device list.
        click(received.findViewById(R.id.ll_data));
        RecyclerView devices = received.findViewById(R.id.frv_device_list);
        assertEquals(View.VISIBLE, devices.getVisibility());
        // Tapping a phone number copies text to the clipboard.
        click(row(devices, 0).findViewById(R.id.tv_phone_no));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("P90", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void transferHistoryAnswerReachesTheTabThatAskedAfterASwitch() {
        DeviceTransferHistoryActivity activity = Robolectric.buildActivity(DeviceTransferHistoryActivity.class).setup().get();
        // Waits until the initiated list has answered, empty, and its page counter has reached 2.
        // After that, only the received tab's reply is still pending.
        assertTrue(BackendRule.waitFor(() -> activity.initiateAdapter.getData().isEmpty() && activity.initiatePage == 2));
        // The received tab asks for its list; the user is back on the first tab before it comes.
        activity.binding.llTransferTypeReceive.performClick();
        activity.binding.llTransferTypeInitiate.performClick();
        // The late reply must land in the received adapter even though the initiated tab is now
        // showing.
        assertTrue(BackendRule.waitFor(() -> activity.receiveAdapter.getData().size() == 1));
        assertEquals(0, activity.initiateAdapter.getData().size());
    }

    @Test
    public void screensWithoutPhonesClose() {
        // Without phone ids the clone screen closes at once with a toast.
        DeviceCloneMainActivity clone = start(DeviceCloneMainActivity.class);
        assertTrue(clone.isFinishing());
        assertEquals(clone.getString(R.string.dataError), ShadowToast.getTextOfLatestToast());
        // The transfer screen closes too, with a different message.
        DeviceTransferActivity transfer = start(DeviceTransferActivity.class);
        assertTrue(transfer.isFinishing());
        assertEquals(transfer.getString(R.string.dataErrorNoCloudPhone), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void transferChooserRepicksAndEmptyChoiceKeepsPhones() {
        DeviceTransferActivity activity = start(DeviceTransferActivity.class, 1L);
        assertTrue(BackendRule.waitFor(() -> activity.binding.tvConfirmTransfer.isEnabled()));
        click(activity.binding.llChooseDevices);
        Intent choose = started();
        DeviceTransferChooseActivity chooseActivity = Robolectric.buildActivity(DeviceTransferChooseActivity.class, choose).setup().get();
        assertTrue(BackendRule.waitFor(() -> chooseActivity.adapter.getData().size() == 5));
        // Tapping row 0 and confirming returns a result code of 889.
        click(row(chooseActivity.binding.rvDevice, 0));
        click(chooseActivity.binding.tvConfirm);
        assertEquals(889, shadowOf(chooseActivity).getResultCode());
        shadowOf(activity).receiveResult(choose, 889, shadowOf(chooseActivity).getResultIntent());
        // The returned choice leaves no phones, so the screen warns and keeps its earlier list.
        assertEquals(activity.getString(R.string.dataErrorNoCloudPhone), ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(1L), activity.userPhoneIds);

        // Phone 4 is granted to the user: the server's check turns confirm off.
        State.device(4).put("ownership", 1);
        // This result intent is built by hand, so the screen gets phones 1 and 4 directly.
        shadowOf(activity).receiveResult(choose, 889, new Intent().putExtra("userPhoneIds", new ArrayList<>(Arrays.asList(1L, 4L))));
        assertEquals(activity.getString(R.string.selectedDeviceNumTips, 2), activity.binding.tvChooseCount.getText().toString());
        // The server's check on the new list disables confirm.
        assertTrue(BackendRule.waitFor(() -> !activity.binding.tvConfirmTransfer.isEnabled()));
    }

    @Test
    public void transferRefusedKeepsPhones() {
        DeviceTransferActivity activity = start(DeviceTransferActivity.class, 1L);
        assertTrue(BackendRule.waitFor(() -> activity.binding.tvConfirmTransfer.isEnabled()));
        // The recipient does not exist, so the server's message is shown as a toast.
        activity.binding.etReceiveNo.setText("U404");
        activity.binding.etVerifyCode.setText(State.CODE);
        click(activity.binding.tvConfirmTransfer);
        click(dialog(activity, "DeviceTransferNoticeDialog").requireView().findViewById(R.id.tv_confirm));
        assertTrue(BackendRule.waitFor(() -> "No such account: U404".equals(ShadowToast.getTextOfLatestToast())));

        // A code that was never sent is refused too.
        activity.binding.etReceiveNo.setText(CloneRoutes.SENDER);
        click(activity.binding.tvConfirmTransfer);
        click(dialog(activity, "DeviceTransferNoticeDialog").requireView().findViewById(R.id.tv_confirm));
        assertTrue(BackendRule.waitFor(() -> "Wrong verification code".equals(ShadowToast.getTextOfLatestToast())));
        // After both refusals, phone 1 still belongs to the signed-in user.
        assertEquals(State.user.get("userNo"), State.device(1).get("userNo"));
        // Refused transfers post no events.
        assertTrue(events.isEmpty());
    }

    /**
     * Starts a screen in batch mode. If no ids are given, the userPhoneIds extra is left out
     * entirely, which is the case screensWithoutPhonesClose relies on.
     */
    private static <T extends Activity> T start(Class<T> cls, Long... ids) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("isBatch", true);
        if (ids.length > 0) {
            intent.putExtra("userPhoneIds", new ArrayList<>(Arrays.asList(ids)));
        }
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** A tap, past ClickUtils' fast-click window. */
    private static void click(View view) {
        // Moves the paused main-looper clock on two seconds before the tap. The idle afterwards
        // runs whatever the click posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row at the position, once the list is laid out. */
    private static View row(RecyclerView list, int position) {
        // A fixed 1080 by 4000 layout makes the RecyclerView bind rows.
        // findViewHolderForAdapterPosition returns null for unbound positions, so a row outside
        // this area throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        // Throws if the id is missing or is not a TextView.
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }

    private static DialogFragment dialog(androidx.fragment.app.FragmentActivity activity, String tag) {
        // Looks the dialog up by its fragment tag; the assertion fails early if it was never
        // shown.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(dialog);
        return dialog;
    }

    /** The next screen started. */
    private static Intent started() {
        // A one-slot array lets the lambda store the intent it polled.
        Intent[] next = new Intent[1];
        // Polls until an intent is queued; each call consumes one started intent.
        assertTrue(BackendRule.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        return next[0];
    }
}
