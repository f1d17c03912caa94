package com.smart.oem.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.smart.oem.client.bean.EventMessage;
import com.smart.oem.client.bean.ExpireTextBean;
import com.smart.oem.client.bean.GroupListBean;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.bean.PhoneStatusBean;
import com.smart.oem.client.manager.DeviceManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
        assertTrue(ToastUtils.isValidEmail("user.name@mail.example.cn"));
        assertFalse(ToastUtils.isValidEmail("user@example"));
        assertFalse(ToastUtils.isValidEmail("user example@mail.com"));
        assertTrue(ToastUtils.isNumberLetter("abc12345"));
        assertFalse(ToastUtils.isNumberLetter("abcdefgh"));
        assertFalse(ToastUtils.isNumberLetter("12345678"));
        assertFalse(ToastUtils.isNumberLetter("abc1234"));
        assertFalse(ToastUtils.isNumberLetter("abc12345!"));
        assertFalse(ToastUtils.isNumberLetter("abcdefgh123456789"));
    }

    @Test
    public void secondTapWithinTheWindowIsDropped() {
        idle(ClickUtils.MIN_CLICK_DELAY_TIME);
        assertTrue(ClickUtils.isNotFastClick());
        idle(ClickUtils.MIN_CLICK_DELAY_TIME - 1);
        assertFalse(ClickUtils.isNotFastClick());
        idle(1);
        assertTrue(ClickUtils.isNotFastClick());
    }

    @Test
    public void countdownLocksTheButtonAndGivesItBack() {
        TextView button = new TextView(RuntimeEnvironment.getApplication());
        button.setText("Get code");
        button.setEnabled(false);
        new CodeCountDownTimer(button, 3000, 1000).start();
        idle(1000);
        assertFalse(button.isClickable());
        assertEquals("2s", button.getText().toString());
        idle(3000);
        assertEquals("Get code", button.getText().toString());
        assertTrue(button.isClickable());
        assertTrue(button.isEnabled());
    }

    @Test
    public void expiryWindowAndTips() {
        long now = System.currentTimeMillis();
        assertTrue(DeviceStatusHelper.isDeviceExpire(now - 1000));
        assertFalse(DeviceStatusHelper.isDeviceExpire(now + 60_000));

        ExpireTextBean day = new ExpireTextBean("24", 24 * 3600, "under 1 day");
        day.nextExpireTextBean = new ExpireTextBean("72", 72 * 3600, "under 3 days");
        DeviceStatusHelper.expireTextBean = day;
        try {
            assertEquals("under 1 day", DeviceStatusHelper.getExpireTip(10 * 3600));
            assertEquals("under 3 days", DeviceStatusHelper.getExpireTip(30 * 3600));
            assertEquals("4d 4h", DeviceStatusHelper.getExpireTip(100 * 3600).toString());
        } finally {
            DeviceStatusHelper.expireTextBean = null;
        }
    }

    @Test
    public void batchFunctionsLeaveOutUnusableAndGrantedPhones() {
        InstancePhoneRes.InstancePhone ok = phone(1, 0);
        InstancePhoneRes.InstancePhone offline = phone(2, 0);
        InstancePhoneRes.InstancePhone granted = phone(3, 1);
        PhoneStatusBean state = new PhoneStatusBean();
        state.setUserPhoneId(2);
        state.setOnlineStatus(1);
        DeviceManager.getInstance().putDeviceState(state);
        List<InstancePhoneRes.InstancePhone> phones = Arrays.asList(ok, offline, granted);

        assertTrue(DeviceStatusHelper.isDeviceOffline(offline));
        assertEquals(Arrays.asList(ok, granted), DeviceStatusHelper.filterInvalidDeviceByFunctionId(6, phones));
        assertEquals(Arrays.asList(ok), DeviceStatusHelper.filterInvalidDeviceByFunctionId(11, phones));
    }

    @Test
    public void syncOperationKeepsOneMainDeviceAndEndsBelowTwo() {
        InstancePhoneRes.InstancePhone main = phone(1, 0);
        main.setInstanceNo("A");
        InstancePhoneRes.InstancePhone sub = phone(2, 0);
        sub.setInstanceNo("B");
        assertEquals(main, GroupControlManager.setSyncDevice(Arrays.asList(main, sub)));
        GroupControlManager.changeSyncMainDevice("B");
        assertEquals(Integer.valueOf(0), GroupControlManager.getSyncDeviceMode("A"));
        assertEquals(Integer.valueOf(1), GroupControlManager.getSyncDeviceMode("B"));
        GroupControlManager.removeSyncDevice("A");
        assertNull(GroupControlManager.getSyncDeviceMode("B"));
    }

    @Test
    public void devicesLoadedBeforeTheGroupListStayInTheirGroups() {
        ChooseStatusManager manager = ChooseStatusManager.getInstance();
        manager.clearGroupDevice(-1);
        InstancePhoneRes.InstancePhone phone = phone(7, 0);
        phone.setGroupId(5);
        manager.addGroupDevice(phone);
        GroupListBean.ListBean all = new GroupListBean.ListBean();
        all.setId(-1);
        GroupListBean.ListBean five = new GroupListBean.ListBean();
        five.setId(5);
        manager.setGroupList(new ArrayList<>(Arrays.asList(all, five)));
        assertEquals(Arrays.asList(phone), five.getInstancePhones());
        assertEquals(Arrays.asList(phone), all.getInstancePhones());

        manager.clearGroupDevice(5);
        assertTrue(manager.getGroupAllDevice().isEmpty());
    }

    @Test
    public void eventPostedThroughAFormerAliasReachesTheHomeSubscriber() {
        HomeSubscriber subscriber = new HomeSubscriber();
        EventBus.getDefault().register(subscriber);
        try {
            // AuthorDetailActivity posted this through qf.c_2.
            EventBus.getDefault().post(new EventMessage<>(6015, ""));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(6015, subscriber.type);
        } finally {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    /**
     * Registered the way CloudFragment registers.
     */
    public static class HomeSubscriber {
        int type;

        @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
        public void onReceiveMsg(EventMessage message) {
            type = message.getType();
        }
    }

    private static InstancePhoneRes.InstancePhone phone(long userPhoneId, int ownership) {
        InstancePhoneRes.InstancePhone phone = new InstancePhoneRes.InstancePhone();
        phone.setUserPhoneId(userPhoneId);
        phone.setOwnership(ownership);
        return phone;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
