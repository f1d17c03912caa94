package com.smart.oem.client.bean;

/**
 * An account saved at login: the phone number, the user name (username login) and the password
 * as PasswordCipher encoded it (empty after a code login).
 */
public class AccountBean {
    private String mobile;
    private String account;
    private String pwd;

    public AccountBean(String mobile, String account, String pwd) {
        this.mobile = mobile;
        this.account = account;
        this.pwd = pwd;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAccount() {
        return account;
    }

    public String getPwd() {
        return pwd;
    }
}
