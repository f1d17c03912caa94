package com.smart.oem.client.email;

/**
 * What an e-mail verification code is for; bizType is the value the server is sent.
 */
public enum EmailBizType {
    BIND_EMAIL("BIND_EMAIL"),
    FORGOT_PWD("FORGOT_PWD");

    public final String bizType;

    EmailBizType(String bizType) {
        this.bizType = bizType;
    }
}
