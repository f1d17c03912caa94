package com.smart.oem.client.bean;

/**
 * One step of the expiry window read from PHONE_EXPIRE_TIME_TEXT_LESS_THAN: the configured text, its
 * length in seconds and the title shown for it. The steps are chained in config order.
 */
public class ExpireTextBean {
    public String text;
    public int expireSecond;
    public String title;
    public ExpireTextBean nextExpireTextBean;

    public ExpireTextBean(String text, int expireSecond, String title) {
        this.text = text;
        this.expireSecond = expireSecond;
        this.title = title;
    }
}
