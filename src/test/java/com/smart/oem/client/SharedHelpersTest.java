/*
 * Checks the rules of the shared helpers under Robolectric, using the main looper's clock where a
 * helper counts time. It covers input validation, the fast-click guard, the code countdown, expiry
 * tips, group control's sync devices and ChooseStatusManager's grouping. ClickUtils,
 * DeviceStatusHelper, GroupControlManager and ChooseStatusManager keep state across calls, so
 * tests set that state up or reset it themselves.
 */
package com.smart.oem.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;
import com.smart.oem.client.bean.ExpireTextBean;
import com.smart.oem.client.bean.GroupListBean;
import com.smart.oem.client.bean.InstancePhoneRes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import helper.DeviceStatusHelper;
import helper.GroupControlManager;
import manager.ChooseStatusManager;
import util.CodeCountDownTimer;
import utils.ClickUtils;
import utils.ToastUtils;

/**
 * The rules the shared helpers hold.
 */
@RunWith(RobolectricTestRunner.class)
public class SharedHelpersTest {

    @Test
    public void emailAndPasswordRules() {
        // An email passes with a dotted domain and no spaces; a domain without a dot or a space in
        // the name fails.
        assertTrue(ToastUtils.isValidEmail("user.name@mail.example.cn"));
        assertFalse(ToastUtils.isValidEmail("user@example"));
        assertFalse(ToastUtils.isValidEmail("user example@mail.com"));
        // Both letters and digits are needed, with no symbols: 8 characters pass, 7 and 17 fail.
        assertTrue(ToastUtils.isNumberLetter("abc12345"));
        assertFalse(ToastUtils.isNumberLetter("abcdefgh"));
        assertFalse(ToastUtils.isNumberLetter("12345678"));
        assertFalse(ToastUtils.isNumberLetter("abc1234"));
        assertFalse(ToastUtils.isNumberLetter("abc12345!"));
        assertFalse(ToastUtils.isNumberLetter("abcdefgh123456789"));
    }

    @Test
    public void secondTapWithinTheWindowIsDropped() {
        // A full window first, so the first check counts as a fresh tap whatever an earlier test
        // left behind.
        idle(ClickUtils.MIN_CLICK_DELAY_TIME);
        assertTrue(ClickUtils.isNotFastClick());
        // One millisecond short of the window the tap is dropped.
        idle(ClickUtils.MIN_CLICK_DELAY_TIME - 1);
        assertFalse(ClickUtils.isNotFastClick());
        // The dropped tap did not restart the window: 1 ms more makes exactly MIN_CLICK_DELAY_TIME
        // since the accepted tap, and that passes.
        idle(1);
        assertTrue(ClickUtils.isNotFastClick());
    }

    @Test
    public void countdownLocksTheButtonAndGivesItBack() {
        TextView button = new TextView(RuntimeEnvironment.getApplication());
        button.setText("Get code");
        // The button starts disabled, to show that the end of the countdown enables it anyway.
        button.setEnabled(false);
        // Counts 3000 ms down in 1000 ms ticks.
        new CodeCountDownTimer(button, 3000, 1000).start();
        idle(1000);
        assertFalse(button.isClickable());
        // After one tick 2 s remain, shown as "2s", and the button does not take taps.
        assertEquals("2s", button.getText().toString());
        idle(3000);
        // When the count ends the original text comes back and the button is clickable and enabled
        // again.
        assertEquals("Get code", button.getText().toString());
        assertTrue(button.isClickable());
        assertTrue(button.isEnabled());
    }

    @Test
    public void expiryWindowAndTips() {
        long now = System.currentTimeMillis();
        assertTrue(DeviceStatusHelper.isDeviceExpire(now - 1000));
        assertFalse(DeviceStatusHelper.isDeviceExpire(now + 60_000));

        // Thresholds are in seconds and chained from shortest to longest: 24 h, then 72 h.
        ExpireTextBean day = new ExpireTextBean("24", 24 * 3600, "under 1 day");
        day.nextExpireTextBean = new ExpireTextBean("72", 72 * 3600, "under 3 days");
        DeviceStatusHelper.expireTextBean = day;
        try {
            // 10 h is under the first threshold, so that tip is used.
            assertEquals("under 1 day", DeviceStatusHelper.getExpireTip(10 * 3600));
            assertEquals("under 3 days", DeviceStatusHelper.getExpireTip(30 * 3600));
            // 100 h is past the chain, so the time is spelled out: 100 h = 4 days and 4 hours.
            assertEquals("4d 4h", DeviceStatusHelper.getExpireTip(100 * 3600).toString());
        } finally {
            // The static field is cleared so other tests do not see this chain.
            DeviceStatusHelper.expireTextBean = null;
        }
    }

    @Test
    public void syncOperationKeepsOneMainDeviceAndEndsBelowTwo() {
        InstancePhoneRes.InstancePhone main = phone(1, "A");
        InstancePhoneRes.InstancePhone sub = phone(2, "B");
        // The first device of the list becomes the main sync device and is returned.
        assertEquals(main, GroupControlManager.setSyncDevice(Arrays.asList(main, sub)));
        GroupControlManager.changeSyncMainDevice("B");
        // After moving main to B, A has mode 0 and B mode 1.
        assertEquals(Integer.valueOf(0), GroupControlManager.getSyncDeviceMode("A"));
        assertEquals(Integer.valueOf(1), GroupControlManager.getSyncDeviceMode("B"));
        GroupControlManager.removeSyncDevice("A");
        // Removing A leaves one device, below two, so syncing ends and B has no mode at all.
        assertNull(GroupControlManager.getSyncDeviceMode("B"));
    }

    @Test
    public void devicesLoadedBeforeTheGroupListStayInTheirGroups() {
        ChooseStatusManager manager = ChooseStatusManager.getInstance();
        // Clears what earlier tests left in the singleton.
        manager.clearGroupDevice(-1);
        InstancePhoneRes.InstancePhone phone = phone(7, "C");
        phone.setGroupId(5);
        // The device is added while no group list exists yet.
        manager.addGroupDevice(phone);
        GroupListBean.ListBean all = new GroupListBean.ListBean();
        all.setId(-1);
        GroupListBean.ListBean five = new GroupListBean.ListBean();
        five.setId(5);
        // Setting the groups places the earlier device both in group 5 and in the entry with id
        // -1.
        manager.setGroupList(new ArrayList<>(Arrays.asList(all, five)));
        assertEquals(Arrays.asList(phone), five.getInstancePhones());
        assertEquals(Arrays.asList(phone), all.getInstancePhones());

        manager.clearGroupDevice(5);
        // Clearing group 5, which held the only phone, leaves the all-devices list empty too.
        assertTrue(manager.getGroupAllDevice().isEmpty());
    }

    private static InstancePhoneRes.InstancePhone phone(long userPhoneId, String instanceNo) {
        // Gson fills only the two given fields; all others keep their defaults.
        return new Gson().fromJson("{\"userPhoneId\":" + userPhoneId + ",\"instanceNo\":\"" + instanceNo + "\"}",
                InstancePhoneRes.InstancePhone.class);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
