/*
 * Robolectric tests of the home screen's device list, run against the backend that BackendRule
 * starts and seeds fresh for each test. A test first edits the seeded State or server flags, then
 * calls open, which signs in, builds MainActivity and waits until the list holds the expected
 * number of phone items and the user data has arrived. Taps go through carousel cards, bindings
 * and listeners. Outcomes are read from started intents, toasts, dialogs and preferences. close
 * tears down the activity and clears BuyControl's functions after every test; one test also calls
 * it partway through to reopen the screen.
 */
package com.smart.oem.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.device.CloudFragment;

import cn.hutool.core.date.DateTime;

import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.contral.SdkPlusActivity;
import com.smart.oem.client.group.GroupOperationActivity;
import com.smart.oem.client.index.ManagerDeviceActivity;
import com.smart.oem.client.index.dialog.MessageDialog;
import com.smart.oem.client.login.LoginActivity;
import com.smart.oem.client.mine.ActiveCodeActivity;
import com.smart.oem.client.order.RenewSingleDeviceActivity;
import com.smart.oem.client.order.SelectDeviceActivity;
import com.smart.oem.client.order.buy.BuyDeviceActivity;
import com.smart.oem.sdk.plus.ui.application.form.SdkInitParam;
import com.yunshouji.yjb.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;

import helper.DeviceStatusHelper;
import purchase.BuyControl;
import server.LoginRoutes;
import server.State;
import utils.PreferenceHelper;

/**
 * The home screen's device jobs: open, manage, renew, buy, recharge and batch; banners
 * and ads; messages; the expiry notice; the background upkeep; the guide.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeDeviceTest {
    /**
     * Before each test the rule starts the backend, clears the token and resets the fast-tap
     * guard; after each test it stops the backend.
     */
    @Rule
    public BackendRule backend = new BackendRule();
    private ActivityController<MainActivity> controller;
    private CloudFragment fragment;

    /**
     * Login must come before setup so the screen's first requests carry the token. The wait counts
     * only phone items, so open(5) goes on once all five seeded phones are listed, whatever other
     * items sit among them.
     */
    private void open(int phones) {
        backend.login();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        fragment = controller.get().cloudFragment;
        assertTrue(BackendRule.waitFor(() -> phones() == phones && fragment.viewModel.userData.getValue() != null));
        idleFor(1100);
    }

    private long phones() {
        // Type 1 marks a phone card; the ad card found by type 2 elsewhere is not counted.
        return fragment.deviceList.stream().filter(d -> d.getItemType() == 1).count();
    }

    /** Lets animations run and the fast-tap guard pass. */
    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The view of the carousel card at position, scrolled into place. */
    private View card(int position, int id) {
        // The list only holds view holders for laid-out positions, so the card is scrolled into
        // place and the looper is idled until its holder exists. A card that never appears fails
        // the assertion rather than giving null.
        fragment.binding.cloudPhoneDataRv.scrollToPosition(position);
        assertTrue(BackendRule.waitFor(() -> fragment.binding.cloudPhoneDataRv.findViewHolderForAdapterPosition(position) != null));
        return fragment.binding.cloudPhoneDataRv.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private ShadowActivity main() {
        return shadowOf(controller.get());
    }

    /**
     * peek only checks; getNextStartedActivity then takes the intent, so successive calls return
     * the started screens in order.
     */
    private Intent started() {
        assertTrue(BackendRule.waitFor(() -> main().peekNextStartedActivity() != null));
        return main().getNextStartedActivity();
    }

    @After
    public void close() {
        if (controller != null) {
            // The idle flushes messages posted during teardown before the next test.
            controller.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // BuyControl's functions are set through a static call, so they are cleared here to keep
        // one test's buy switch out of the next.
        BuyControl.setClientFunctions(null);
    }

    @Test
    public void tappingAPhoneOpensItUnlessItIsInError() {
        // onlineStatus 1 on the second seeded device is the state the test expects
        // DeviceStatusHelper to report as an error once it loads.
        State.devices.get(1).put("onlineStatus", 1);
        open(5);
        card(0, R.id.adapter_plane).performClick();
        Intent intent = started();
        assertEquals(SdkPlusActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("INS1", ((SdkInitParam) intent.getSerializableExtra("initParam")).instanceNo);
        // A phone opened from the home list, not from a group, carries groupId -1.
        assertEquals(-1L, intent.getLongExtra("groupId", 0L));
        SdkPlusActivity sdk = Robolectric.buildActivity(SdkPlusActivity.class, intent).setup().get();
        assertTrue(sdk.binding.sdkPlusView.getText().toString().contains("INS1"));

        InstancePhoneRes.InstancePhone offline = fragment.deviceList.get(1).getInstancePhone();
        // The error status can arrive after the first list load, so the test waits for it before
        // tapping.
        assertTrue(BackendRule.waitFor(() -> DeviceStatusHelper.isDeviceError(offline)));
        // Waiting past the 1000 ms tap gap lets the second card tap through the fast-tap guard.
        idleFor(1100);
        card(1, R.id.adapter_plane).performClick();
        assertEquals(DeviceStatusHelper.getDeviceErrorMsg(offline), ShadowToast.getTextOfLatestToast());
        // A phone in error shows its message as a toast and starts no screen.
        assertNull(main().peekNextStartedActivity());
    }

    @Test
    public void managingAPhoneReturnsToTheList() {
        open(5);
        // A long press opens the management screen for a result, so its intent is read from the
        // for-result queue.
        card(0, R.id.adapter_plane).performLongClick();
        ShadowActivity.IntentForResult forResult = main().getNextStartedActivityForResult();
        assertEquals(ManagerDeviceActivity.class.getName(), forResult.intent.getComponent().getClassName());
        assertEquals(1L, forResult.intent.getLongExtra("userPhoneId", 0L));
        ManagerDeviceActivity manager = Robolectric.buildActivity(ManagerDeviceActivity.class, forResult.intent).setup().get();
        // The management screen sets result code 200, and the test passes that same code back to
        // the main screen.
        assertEquals(200, shadowOf(manager).getResultCode());

        int[] redraws = {0};
        fragment.phoneAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                redraws[0]++;
            }
        });
        // Result 200 must cause exactly one full data-set change on the phone adapter. onChanged
        // counts only notifyDataSetChanged, not item-range updates.
        main().receiveResult(forResult.intent, 200, null);
        assertEquals(1, redraws[0]);
    }

    @Test
    public void renewRefusesAGrantedPhoneAndOpensRenewForOwnOnes() {
        // ownership 1 marks the first phone as granted to this user, which renew must refuse.
        State.devices.get(0).put("ownership", 1);
        // An expiry one hour away, under the configured PHONE_EXPIRE_TIME_TEXT_LESS_THAN of 48,
        // should make the second card's renew icon visible.
        State.devices.get(1).put("expireTime", System.currentTimeMillis() + 3600_000L);
        State.config.put("PHONE_EXPIRE_TIME_TEXT_LESS_THAN", "48");
        open(5);
        // Calling the listener directly skips the card. A granted phone is refused with a toast
        // and no screen starts.
        fragment.itemListener.reNewDevice(0, fragment.deviceList.get(0).getInstancePhone());
        assertEquals(controller.get().getString(R.string.authorizedDeviceCantRenew), ShadowToast.getTextOfLatestToast());
        assertNull(main().peekNextStartedActivity());

        View renew = card(1, R.id.adapter_device_renew_iv);
        assertEquals(View.VISIBLE, renew.getVisibility());
        renew.performClick();
        Intent intent = started();
        assertEquals(RenewSingleDeviceActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("P2", intent.getStringExtra("instanceNo"));
    }

    @Test
    public void buyRechargeAndBatchOpenTheirScreens() {
        open(5);
        fragment.binding.indexBuyTv.performClick();
        assertEquals(BuyDeviceActivity.class.getName(), started().getComponent().getClassName());
        fragment.binding.imgRecharge.performClick();
        assertEquals(SelectDeviceActivity.class.getName(), started().getComponent().getClassName());
        idleFor(1100);
        fragment.binding.imgBatch.performClick();
        Intent batch = started();
        assertEquals(GroupOperationActivity.class.getName(), batch.getComponent().getClassName());
        // Batch from home passes groupId -1 as an int. 99 is only a default that would show if the
        // extra were missing.
        assertEquals(-1, batch.getIntExtra("groupId", 99));
    }

    @Test
    public void buyingSwitchedOffByTheServerOffersActivationCodes() {
        // With buying switched off on the server, starting LoginActivity fetches the switch. The
        // wait holds until BuyControl reports device-list buying as disabled.
        LoginRoutes.productBuy = false;
        Robolectric.buildActivity(LoginActivity.class).setup();
        assertTrue(BackendRule.waitFor(() -> !BuyControl.isDeviceListBuyEnable()));
        open(5);
        fragment.binding.indexBuyTv.performClick();
        // With buying disabled, the buy button leads to activation codes instead of the buy
        // screen.
        assertEquals(ActiveCodeActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void bannerShowsAndStaysClosedAndAnAdGivesAPhone() {
        open(5);
        assertTrue(BackendRule.waitFor(() -> fragment.binding.flBanner.getVisibility() == View.VISIBLE));
        assertEquals(1, fragment.bannerAdapter.getData().size());
        fragment.binding.ivBannerClose.performClick();
        assertEquals(View.GONE, fragment.binding.flBanner.getVisibility());
        // Pause and resume fetch the banners again. Once they arrive, the banner must still be
        // hidden, so closing it lasts across a resume.
        controller.pause().resume();
        assertTrue(BackendRule.waitFor(() -> fragment.viewModel.mutableBanners.getValue() != null));
        assertEquals(View.GONE, fragment.binding.flBanner.getVisibility());

        int ad = fragment.deviceList.indexOf(fragment.deviceList.stream().filter(d -> d.getItemType() == 2).findFirst().get());
        card(ad, R.id.add_device_iv).performClick();
        // Tapping the ad card must add a sixth phone and show a dialog with the added-phone text.
        assertTrue(BackendRule.waitFor(() -> phones() == 6));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shows(dialog.getWindow().getDecorView(), "A free trial phone was added to your list"));
    }

    @Test
    public void bannerTurnWaitsOnceTheBannersAreGone() {
        open(5);
        assertTrue(BackendRule.waitFor(() -> fragment.viewModel.mutableBanners.getValue() != null));
        idleFor(100);
        // With the banner list emptied, one BannerAutoScroll run must schedule its next turn 5000
        // ms ahead. The Handler override records that delay instead of queueing the message.
        fragment.bannerAdapter.setNewInstance(new ArrayList<>());
        long[] delay = {-1};
        fragment.mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
                // Delayed posts reach sendMessageAtTime with an absolute uptime, so subtracting
                // the current uptime gives the requested delay.
                delay[0] = uptimeMillis - SystemClock.uptimeMillis();
                return true;
            }
        };
        new CloudFragment.BannerAutoScroll(fragment).run();
        // The next turn waits 5 s instead of coming again at once, for ever.
        assertEquals(5000, delay[0]);
    }

    /**
     * Walks the view tree depth-first and returns true at the first TextView whose text equals the
     * given string exactly.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void messagesShowOnResume() {
        open(5);
        // The seeded welcome message must show as a MessageDialog once the screen resumes.
        assertTrue(BackendRule.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MessageDialog));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Welcome", ((TextView) dialog.findViewById(R.id.tv_message_title)).getText().toString());
    }

    @Test
    public void aPhonesNoticeShowsOnItsCardAndBeforeItOpens() {
        open(5);
        // card() scrolls and waits on its own; this outer wait repeats it until the third phone's
        // notice icon appears.
        assertTrue(BackendRule.waitFor(() -> card(2, R.id.iv_device_message).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, card(0, R.id.iv_device_message).getVisibility());
        // Opening a phone that has a notice shows the notice dialog and still starts the phone
        // screen.
        card(2, R.id.adapter_plane).performClick();
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Phone 3 restarts at 02:00 for upkeep."));
        assertEquals(SdkPlusActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void expiryNoticeShowsOnceADay() {
        // The first phone expires in one day, which should bring up the expiry notice.
        State.devices.get(0).put("expireTime", System.currentTimeMillis() + State.DAY);
        open(5);
        assertTrue(BackendRule.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MessageDialog));
        ShadowDialog.getLatestDialog().dismiss();
        assertTrue(BackendRule.waitFor(() -> controller.get().getSupportFragmentManager().findFragmentByTag("ExpirePhoneDialog") != null));
        View notice = controller.get().getSupportFragmentManager().findFragmentByTag("ExpirePhoneDialog").requireView();
        assertTrue(((TextView) notice.findViewById(R.id.tv_expire_phones)).getText().toString().contains("Phone 1"));
        String today = DateTime.now().toString("yyyyMMdd");
        // The notice date is saved per user, under EXPIRE_NOTICE_DATE plus the user number, as
        // yyyyMMdd.
        assertEquals(today, PreferenceHelper.getInstance(controller.get()).getString("EXPIRE_NOTICE_DATE" + Constant.userNo));

        // Reopening on the same day must not load expiring phones again, so this wait runs its
        // full 10 s and returns false.
        close();
        open(5);
        assertFalse(BackendRule.waitFor(() -> fragment.viewModel.expireInstanceResult.getValue() != null));
    }

    @Test
    public void upkeepStopsWhenTheScreenCloses() {
        open(5);
        // The background jobs are captured first so they can be checked after the screen is gone.
        ScheduledExecutorService screenshots = fragment.executorService;
        ScheduledExecutorService tokens = fragment.tokenExecutor;
        Timer expiry = fragment.timer;
        assertNotNull(screenshots);
        controller.pause().stop().destroy();
        controller = null;
        assertTrue(screenshots.isShutdown());
        assertTrue(tokens.isShutdown());
        // A cancelled Timer rejects new tasks with IllegalStateException, so this shows the timer
        // was cancelled.
        assertThrows(IllegalStateException.class, () -> expiry.schedule(new TimerTask() {
            @Override
            public void run() {
            }
        }, 1000));
        assertNull(fragment.mHandler);
        // Moving the clock 70 s ahead lets any delayed work still queued run, so a job left
        // scheduled after destroy would show up here.
        idleFor(70_000);
    }

    @Test
    public void guideShowsWithoutPhones() {
        // With no seeded devices, open waits for zero phones and the guide must appear.
        State.devices.clear();
        open(0);
        assertTrue(BackendRule.waitFor(() -> fragment.binding.tvGuide.getVisibility() == View.VISIBLE));
        fragment.binding.tvGuide.performClick();
        assertEquals(GuideActivity.class.getName(), started().getComponent().getClassName());
    }
}
