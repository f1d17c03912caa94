/*
 * Parcels the user's e-mail binding state. writeToParcel stores bound as one byte (1 or 0)
 * followed by the masked address, and the Parcel constructor reads them back in that order,
 * treating any non-zero byte as bound.
 */
package com.smart.oem.client.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The user's e-mail status: whether one is bound and its masked address.
 */
public class EmailBean implements Parcelable {
    private boolean bound;
    private String emailMasked;

    protected EmailBean(Parcel in) {
        bound = in.readByte() != 0;
        emailMasked = in.readString();
    }

    public boolean isBound() {
        return bound;
    }

    public String getEmailMasked() {
        return emailMasked;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeBoolean only exists from API 29, so the flag goes out as a byte.
        dest.writeByte((byte) (bound ? 1 : 0));
        dest.writeString(emailMasked);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EmailBean> CREATOR = new Creator<EmailBean>() {
        @Override
        public EmailBean createFromParcel(Parcel in) {
            return new EmailBean(in);
        }

        @Override
        public EmailBean[] newArray(int size) {
            return new EmailBean[size];
        }
    };
}
