package helper;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.client.Constant;
import com.smart.oem.client.bean.ExpireTextBean;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.bean.PhoneStatusBean;
import com.smart.oem.client.manager.DeviceManager;
import com.smart.oem.client.util.Util;
import com.yunshouji.yjb.R;

import java.util.ArrayList;
import java.util.List;

import config.AppConfig;

/**
 * What state a cloud phone is in, what the user may do with it, and how close it is to expiry.
 * The state is the last one the status poll put into DeviceManager; a phone with none is usable.
 */
public class DeviceStatusHelper {
    /** Business states (PhoneStatusBean.businessStatus). */
    public static final int BUSINESS_IDLE = 0;
    public static final int BUSINESS_CHANGING = 4;
    public static final int BUSINESS_TRANSFERRING = 5;
    public static final int BUSINESS_CLONING = 6;
    /** maintainStatusNew 1-10 is maintenance, 11 a ban. */
    public static final int MAINTAIN_BANNED = 11;

    /**
     * A card whose phone has less than this left (s) shows the expiry tip, the expiry ad and the
     * renew button; 0 shows them for none. The server's PHONE_EXPIRE_TIME_TEXT_LESS_THAN sets it.
     */
    public static int DEVICE_EXPIRE_TIME = 24 * 3600;
    /** The "expiring" list filter takes phones expiring within this (s). */
    public static int DEVICE_EXPIRE_FILTER_TIME = 24 * 3600;
    /** The first window of the expiry tips, chained to the next; null shows the time left. */
    public static ExpireTextBean expireTextBean;

    /** Batch functions that act on the phone itself, which a phone granted to the user may not. */
    private static final int[] OWNER_FUNCTIONS = {4, 7, 10, 11, 13};

    /**
     * True once the phone's expiry time (epoch ms) has passed, by the server's clock.
     */
    public static boolean isDeviceExpire(long expireTime) {
        return expireTime <= System.currentTimeMillis() + AppConfig.TIMEDIF;
    }

    /** Granted to the user by its owner. */
    public static boolean isDeviceBeGrant(InstancePhoneRes.InstancePhone phone) {
        return phone.getOwnership() == 1;
    }

    /** The user's own phone, granted to another account. */
    public static boolean isDeviceGranted(InstancePhoneRes.InstancePhone phone) {
        return phone.getOwnership() == 2;
    }

    public static boolean isDeviceTrial(InstancePhoneRes.InstancePhone phone) {
        return phone.isTrial();
    }

    /** The server's FREE_PHONE_SHOW_ICON switches the trial tag on (1). */
    public static boolean isShowTrialTag() {
        return Constant.getServerConfig("FREE_PHONE_SHOW_ICON", 0) == 1;
    }

    /**
     * A phone that can't be opened or operated now: offline, under maintenance, banned or busy
     * with a task.
     */
    public static boolean isDeviceError(PhoneStatusBean state) {
        return state != null && (state.getOnlineStatus() != 0 || state.getMaintainStatusNew() != 0
                || state.getBusinessStatus() != BUSINESS_IDLE);
    }

    public static boolean isDeviceError(InstancePhoneRes.InstancePhone phone) {
        return isDeviceError(stateOf(phone));
    }

    public static boolean isDeviceOffline(InstancePhoneRes.InstancePhone phone) {
        PhoneStatusBean state = stateOf(phone);
        return state != null && state.getOnlineStatus() != 0;
    }

    public static boolean isDeviceMaintaining(InstancePhoneRes.InstancePhone phone) {
        PhoneStatusBean state = stateOf(phone);
        return state != null && state.getMaintainStatusNew() > 0 && state.getMaintainStatusNew() < MAINTAIN_BANNED;
    }

    public static boolean isDeviceChanging(InstancePhoneRes.InstancePhone phone) {
        return businessOf(phone) == BUSINESS_CHANGING;
    }

    public static boolean isDeviceTransferring(InstancePhoneRes.InstancePhone phone) {
        return businessOf(phone) == BUSINESS_TRANSFERRING;
    }

    public static boolean isDeviceCloning(InstancePhoneRes.InstancePhone phone) {
        return businessOf(phone) == BUSINESS_CLONING;
    }

    /**
     * Why the phone can't be opened; "" for a usable phone.
     */
    public static String getDeviceErrorMsg(InstancePhoneRes.InstancePhone phone) {
        return getStatusText(BaseApplication.getApplication(), stateOf(phone));
    }

    /**
     * Shows the state row of a card: hidden for a usable phone; otherwise its icon, its text, the
     * task's progress while the phone is being replaced, and a dimmed screenshot.
     */
    public static void setOnLineStatus(Context context, PhoneStatusBean state, long userPhoneId, LinearLayout statusLayout,
                                       ImageView statusIcon, TextView statusText, ProgressBar progressBar, ImageView screenshot) {
        if (!isDeviceError(state)) {
            statusLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            screenshot.setAlpha(1f);
            return;
        }
        statusLayout.setVisibility(View.VISIBLE);
        screenshot.setAlpha(0.5f);
        if (state.getOnlineStatus() != 0) {
            statusIcon.setImageResource(R.mipmap.icon_sdk_lx);
        } else if (state.getMaintainStatusNew() == MAINTAIN_BANNED) {
            statusIcon.setImageResource(R.mipmap.icon_sdk_gz);
        } else {
            statusIcon.setImageResource(R.mipmap.icon_sdk_wf);
        }
        statusText.setText(getStatusText(context, state));
        if (state.getBusinessStatus() == BUSINESS_CHANGING) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(state.getProgress());
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * The phones the batch function may act on: none in error, and for the functions that act
     * on the phone itself none granted to the user.
     */
    public static List<InstancePhoneRes.InstancePhone> filterInvalidDeviceByFunctionId(int functionId, List<InstancePhoneRes.InstancePhone> phones) {
        List<InstancePhoneRes.InstancePhone> list = new ArrayList<>();
        for (InstancePhoneRes.InstancePhone phone : phones) {
            if (isDeviceError(phone) || (isOwnerFunction(functionId) && isDeviceBeGrant(phone))) {
                continue;
            }
            list.add(phone);
        }
        return list;
    }

    /**
     * Tells the user which of the chosen phones the function will leave out.
     */
    public static String getInvalidDeviceToastMsg(int functionId) {
        return BaseApplication.getApplication().getString(isOwnerFunction(functionId)
                ? R.string.invalid_device_grant_tips : R.string.invalid_device_tips);
    }

    /**
     * The expiry tip of a phone with remainSecond left: the title of the first configured window
     * it falls in, or the time left when no window holds it.
     */
    public static CharSequence getExpireTip(long remainSecond) {
        for (ExpireTextBean bean = expireTextBean; bean != null; bean = bean.nextExpireTextBean) {
            if (remainSecond < bean.expireSecond) {
                return bean.title;
            }
        }
        return Util.getRemainTimeWithoutCurrentTimeShort(BaseApplication.getApplication(), remainSecond);
    }

    private static boolean isOwnerFunction(int functionId) {
        for (int id : OWNER_FUNCTIONS) {
            if (id == functionId) {
                return true;
            }
        }
        return false;
    }

    private static PhoneStatusBean stateOf(InstancePhoneRes.InstancePhone phone) {
        return phone == null ? null : DeviceManager.getInstance().getDeviceState(phone.getUserPhoneId());
    }

    private static int businessOf(InstancePhoneRes.InstancePhone phone) {
        PhoneStatusBean state = stateOf(phone);
        return state == null ? BUSINESS_IDLE : state.getBusinessStatus();
    }

    private static String getStatusText(Context context, PhoneStatusBean state) {
        if (!isDeviceError(state)) {
            return "";
        }
        int res;
        if (state.getOnlineStatus() != 0) {
            res = R.string.device_status_offline;
        } else if (state.getMaintainStatusNew() == MAINTAIN_BANNED) {
            res = R.string.device_status_banned;
        } else if (state.getMaintainStatusNew() != 0) {
            res = R.string.device_status_maintaining;
        } else if (state.getBusinessStatus() == BUSINESS_CHANGING) {
            res = R.string.device_status_changing;
        } else if (state.getBusinessStatus() == BUSINESS_TRANSFERRING) {
            res = R.string.device_status_transferring;
        } else if (state.getBusinessStatus() == BUSINESS_CLONING) {
            res = R.string.device_status_cloning;
        } else {
            res = R.string.device_status_busy;
        }
        return context.getString(res);
    }
}
