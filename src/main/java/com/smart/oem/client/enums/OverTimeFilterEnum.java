package com.smart.oem.client.enums;

import com.yunshouji.yjb.R;

/**
 * The expiry windows a device list can be filtered by: the phones that expire within so many days
 * from now (expired ones included).
 */
public enum OverTimeFilterEnum {
    ONE_DAY(1, R.string.overTimeOneDay),
    THREE_DAYS(3, R.string.overTimeThreeDays),
    SEVEN_DAYS(7, R.string.overTimeSevenDays);

    public final int days;
    public final int nameRes;

    OverTimeFilterEnum(int days, int nameRes) {
        this.days = days;
        this.nameRes = nameRes;
    }

    /**
     * Whether a phone expiring at expireTime (ms) falls in the window.
     */
    public boolean matches(long expireTime) {
        return expireTime - System.currentTimeMillis() <= days * 24L * 3600 * 1000;
    }
}
