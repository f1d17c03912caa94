/*
 * Carries one grant record between screens as a Parcelable. writeToParcel and the Parcel
 * constructor move the same eleven fields in one fixed order, and CREATOR rebuilds instances from
 * that stream. Every field except grantMode is read-only once built.
 */
package com.smart.oem.client.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One grant of a cloud phone: to an account, or by a grant code. Handed between the grant screens
 * as the "authorCodeBean" extra.
 */
public class AuthorCodeBean implements Parcelable {
    private long id;
    private String grantCode;
    /**
     * "0" allows control, "1" watch only.
     */
    private String grantMode;
    /**
     * Boxed so it can be null; it is parcelled with writeValue and readValue, which keep a null,
     * rather than with writeLong.
     */
    private Long beGrantUserPhoneId;
    private String phoneName;
    private String phoneNo;
    private String beGrantUserMobile;
    private String grantUserMobile;
    /**
     * Seconds.
     */
    private long grantDuration;
    /**
     * Epoch milliseconds.
     */
    private long expireTime;
    /**
     * "0" unused, "1" granted, "2" expired, "3" cancelled.
     */
    private String status;

    public AuthorCodeBean() {
    }

    /**
     * Must read in exactly the order writeToParcel writes; swapping two reads of the same type
     * would silently swap their values, and a type mismatch would shift every later field.
     */
    protected AuthorCodeBean(Parcel in) {
        id = in.readLong();
        grantCode = in.readString();
        grantMode = in.readString();
        // readValue returns an Object, so the cast is needed; it gives null when null was written.
        beGrantUserPhoneId = (Long) in.readValue(Long.class.getClassLoader());
        phoneName = in.readString();
        phoneNo = in.readString();
        beGrantUserMobile = in.readString();
        grantUserMobile = in.readString();
        grantDuration = in.readLong();
        expireTime = in.readLong();
        status = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(grantCode);
        dest.writeString(grantMode);
        dest.writeValue(beGrantUserPhoneId);
        dest.writeString(phoneName);
        dest.writeString(phoneNo);
        dest.writeString(beGrantUserMobile);
        dest.writeString(grantUserMobile);
        dest.writeLong(grantDuration);
        dest.writeLong(expireTime);
        dest.writeString(status);
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so no special contents flag is reported.
        return 0;
    }

    public static final Creator<AuthorCodeBean> CREATOR = new Creator<AuthorCodeBean>() {
        @Override
        public AuthorCodeBean createFromParcel(Parcel in) {
            return new AuthorCodeBean(in);
        }

        @Override
        public AuthorCodeBean[] newArray(int size) {
            return new AuthorCodeBean[size];
        }
    };

    public long getId() {
        return id;
    }

    public String getGrantCode() {
        return grantCode;
    }

    public String getGrantMode() {
        return grantMode;
    }

    /**
     * The only mutator; it takes the mode strings documented on the field.
     */
    public void setGrantMode(String grantMode) {
        this.grantMode = grantMode;
    }

    public Long getBeGrantUserPhoneId() {
        return beGrantUserPhoneId;
    }

    public String getPhoneName() {
        return phoneName;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getBeGrantUserMobile() {
        return beGrantUserMobile;
    }

    public String getGrantUserMobile() {
        return grantUserMobile;
    }

    public long getGrantDuration() {
        return grantDuration;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public String getStatus() {
        return status;
    }
}
