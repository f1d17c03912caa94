package com.smart.oem.client.bean;

/**
 * One item of the home list: the add card (0), a phone (1) or an advertisement (2). Items are
 * compared by identity, as the lists find and remove them.
 */
public class DeviceViewBean {
    private int itemType;
    private InstancePhoneRes.InstancePhone instancePhone;
    private BannerBean bannerBean;

    public DeviceViewBean() {
        this.itemType = 0;
    }

    public DeviceViewBean(InstancePhoneRes.InstancePhone instancePhone) {
        this.itemType = 1;
        this.instancePhone = instancePhone;
    }

    public DeviceViewBean(BannerBean bannerBean) {
        this.itemType = 2;
        this.bannerBean = bannerBean;
    }

    public int getItemType() {
        return itemType;
    }

    public InstancePhoneRes.InstancePhone getInstancePhone() {
        return instancePhone;
    }

    public BannerBean getBannerBean() {
        return bannerBean;
    }

    public void setBannerBean(BannerBean bannerBean) {
        this.bannerBean = bannerBean;
    }
}
