// Stand-in for the cloud-phone SDK's launch parameters (the SDK can't be had): what the streaming
// screen needs to reach one cloud phone, built with a builder and handed on in an Intent.
package com.smart.oem.sdk.plus.ui.application.form;

import java.io.Serializable;

public class SdkInitParam implements Serializable {
    public String uid;
    public String instanceNo;
    public long userPhoneId;
    public int width;
    public int height;
    public long phoneId;

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String toString() {
        return "uid=" + uid + ", instanceNo=" + instanceNo + ", userPhoneId=" + userPhoneId
                + ", " + width + "x" + height + ", phoneId=" + phoneId;
    }

    public static class Builder {
        private final SdkInitParam param = new SdkInitParam();

        public Builder uid(String uid) {
            param.uid = uid;
            return this;
        }

        public Builder instanceNo(String instanceNo) {
            param.instanceNo = instanceNo;
            return this;
        }

        public Builder userPhoneId(long userPhoneId) {
            param.userPhoneId = userPhoneId;
            return this;
        }

        public Builder width(int width) {
            param.width = width;
            return this;
        }

        public Builder height(int height) {
            param.height = height;
            return this;
        }

        public Builder phoneId(long phoneId) {
            param.phoneId = phoneId;
            return this;
        }

        public SdkInitParam build() {
            return param;
        }
    }
}
