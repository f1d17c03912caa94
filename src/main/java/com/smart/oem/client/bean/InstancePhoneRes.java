/*
 * Models one page of the user's cloud phones: paging numbers plus the phones of that page as
 * InstancePhone objects. InstancePhone can travel between Android components as a Parcelable. Its
 * Parcel constructor and writeToParcel handle the same eleven fields in the same order. The
 * screenshot bitmap, the choose mark and both group rows are transient: they stay out of the
 * parcel and come back as null or zero. Setters for name, group and screenshot URL allow changes
 * after loading.
 */
package com.smart.oem.client.bean;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One page of the user's cloud phones.
 */
public class InstancePhoneRes {
    private int pageNo;
    private int pageSize;
    private int total;
    private List<InstancePhone> list;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<InstancePhone> getList() {
        return list;
    }

    public void setList(List<InstancePhone> list) {
        this.list = list;
    }

    /**
     * One cloud phone of the user; expireTime is epoch ms, ownership 1 means granted to the user.
     */
    public static class InstancePhone implements Parcelable {
        private long userPhoneId;
        private String instanceNo;
        private String phoneNo;
        private long phoneId;
        private String phoneName;
        private long phoneGradeId;
        private long groupId;
        private long expireTime;
        private int ownership;
        private String screenShotUrl;
        /** A free trial device. */
        private boolean trial;
        /**
         * The loaded screenshot; kept in memory only.
         */
        private transient Bitmap resource;
        /** The choose mark of the group screens, and the group rows the phone is listed under. */
        private transient long choose;
        /**
         * groupItem and defaultGroupItem are typed Object, so callers must cast them back to
         * whatever row type they stored.
         */
        private transient Object groupItem;
        private transient Object defaultGroupItem;

        /**
         * Declared explicitly because declaring the Parcel constructor removes Java's implicit
         * no-argument constructor.
         */
        public InstancePhone() {
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them. Changing the order or
         * adding a field on one side only shifts every later read and corrupts the phone. The
         * transient fields are not read, so a phone rebuilt from a parcel has no bitmap, a choose
         * mark of 0 and null group rows.
         */
        protected InstancePhone(Parcel in) {
            userPhoneId = in.readLong();
            instanceNo = in.readString();
            phoneNo = in.readString();
            phoneId = in.readLong();
            phoneName = in.readString();
            phoneGradeId = in.readLong();
            groupId = in.readLong();
            expireTime = in.readLong();
            ownership = in.readInt();
            screenShotUrl = in.readString();
            // trial travels as an int: writeToParcel writes 1 for true and 0 for false, and any
            // non-zero value reads back as true.
            trial = in.readInt() != 0;
        }

        /**
         * Android looks up this public static field named CREATOR to rebuild phones, and arrays of
         * them, from a parcel; renaming it breaks unparcelling.
         */
        public static final Creator<InstancePhone> CREATOR = new Creator<InstancePhone>() {
            @Override
            public InstancePhone createFromParcel(Parcel in) {
                return new InstancePhone(in);
            }

            @Override
            public InstancePhone[] newArray(int size) {
                return new InstancePhone[size];
            }
        };

        @Override
        public int describeContents() {
            // 0 says the parcel holds no file descriptors.
            return 0;
        }

        /**
         * Writes the eleven non-transient fields. This order is the contract the Parcel
         * constructor follows, so the two must always change together.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(userPhoneId);
            dest.writeString(instanceNo);
            dest.writeString(phoneNo);
            dest.writeLong(phoneId);
            dest.writeString(phoneName);
            dest.writeLong(phoneGradeId);
            dest.writeLong(groupId);
            dest.writeLong(expireTime);
            dest.writeInt(ownership);
            dest.writeString(screenShotUrl);
            dest.writeInt(trial ? 1 : 0);
        }

        public long getUserPhoneId() {
            return userPhoneId;
        }

        public String getInstanceNo() {
            return instanceNo;
        }

        public String getPhoneNo() {
            return phoneNo;
        }

        public long getPhoneId() {
            return phoneId;
        }

        public String getPhoneName() {
            return phoneName;
        }

        public void setPhoneName(String phoneName) {
            this.phoneName = phoneName;
        }

        public long getPhoneGradeId() {
            return phoneGradeId;
        }

        public long getGroupId() {
            return groupId;
        }

        public void setGroupId(long groupId) {
            this.groupId = groupId;
        }

        public long getExpireTime() {
            return expireTime;
        }

        public int getOwnership() {
            return ownership;
        }

        public String getScreenShotUrl() {
            return screenShotUrl;
        }

        public void setScreenShotUrl(String screenShotUrl) {
            this.screenShotUrl = screenShotUrl;
        }

        public boolean isTrial() {
            return trial;
        }

        public long getChoose() {
            return choose;
        }

        public void setChoose(long choose) {
            this.choose = choose;
        }

        public Object getGroupItem() {
            return groupItem;
        }

        public void setGroupItem(Object groupItem) {
            this.groupItem = groupItem;
        }

        public Object getDefaultGroupItem() {
            return defaultGroupItem;
        }

        public void setDefaultGroupItem(Object defaultGroupItem) {
            this.defaultGroupItem = defaultGroupItem;
        }

        /**
         * Returns null on any phone built from a parcel, since the bitmap is never written to it.
         */
        public Bitmap getResource() {
            return resource;
        }
    }
}
