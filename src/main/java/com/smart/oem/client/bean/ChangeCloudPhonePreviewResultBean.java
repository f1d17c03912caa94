/*
 * Holds one row of a replace preview so it can travel in a Bundle or Intent. writeToParcel and the
 * Parcel constructor move userPhoneId, phoneName, status and remarks in that order, and CREATOR
 * rebuilds instances from them. Only phoneName can change after construction.
 */
package com.smart.oem.client.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One phone of a replace preview; status 0 means it cannot be replaced, remarks says why.
 */
public class ChangeCloudPhonePreviewResultBean implements Parcelable {
    private long userPhoneId;
    private String phoneName;
    private int status;
    private String remarks;

    public ChangeCloudPhonePreviewResultBean() {
    }

    /**
     * Reads in writeToParcel's order; the long, string, int, string sequence must match on both
     * sides.
     */
    protected ChangeCloudPhonePreviewResultBean(Parcel in) {
        userPhoneId = in.readLong();
        phoneName = in.readString();
        status = in.readInt();
        remarks = in.readString();
    }

    public static final Creator<ChangeCloudPhonePreviewResultBean> CREATOR = new Creator<ChangeCloudPhonePreviewResultBean>() {
        @Override
        public ChangeCloudPhonePreviewResultBean createFromParcel(Parcel in) {
            return new ChangeCloudPhonePreviewResultBean(in);
        }

        @Override
        public ChangeCloudPhonePreviewResultBean[] newArray(int size) {
            return new ChangeCloudPhonePreviewResultBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(userPhoneId);
        dest.writeString(phoneName);
        dest.writeInt(status);
        dest.writeString(remarks);
    }

    public long getUserPhoneId() {
        return userPhoneId;
    }

    public String getPhoneName() {
        return phoneName;
    }

    public void setPhoneName(String phoneName) {
        this.phoneName = phoneName;
    }

    public int getStatus() {
        return status;
    }

    public String getRemarks() {
        return remarks;
    }
}
