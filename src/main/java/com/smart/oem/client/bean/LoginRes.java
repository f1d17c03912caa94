package com.smart.oem.client.bean;

/**
 * The server's answer to a login: the tokens, whether the password is too weak to go on with, and
 * the user.
 */
public class LoginRes {
    private String accessToken;
    private String refreshToken;
    private boolean weakPassword;
    private UserDataRes userInfo;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public boolean isWeakPassword() {
        return weakPassword;
    }

    public UserDataRes getUserInfo() {
        return userInfo;
    }
}
