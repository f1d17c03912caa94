/*
 * Holds one logged-in user's session and profile as plain fields: tokens, timestamps, contact
 * details, balance and status. There is no logic beyond getters and setters. Because it is
 * Serializable, a whole session can be passed as a single serialized object.
 */
package com.smart.oem.client.login;

import java.io.Serializable;

/**
 * Java serialization requires every field to be serializable, and here all of them are primitives
 * or String, so the whole object qualifies.
 */
public class LoginSession implements Serializable {
    /**
     * Numeric fields that are never set read as zero, so a zero value cannot tell "unset" apart
     * from a real zero.
     */
    private long userId;
    private long expireTime;
    private int loginStatus;
    /**
     * String fields such as accessToken, nickname, mobile, email and refreshToken stay null until
     * set, so callers must expect null from their getters.
     */
    private String accessToken;
    private long lastLoginTime;
    private float ratio;
    private long createTime;
    private short deviceType;
    private String nickname;
    private long tokenExpireAt;
    private long serverTime;
    private String avatarUrl;
    private String mobile;
    private int gender;
    private long updateTime;
    private String email;
    private String region;
    private double balance;
    private String refreshToken;
    private long registerTime;

    /**
     * Getters return the stored value as-is, with no conversion and no copying.
     */
    public long getUserId() {
        return userId;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public long getLastLoginTime() {
        return lastLoginTime;
    }

    public float getRatio() {
        return ratio;
    }

    public long getCreateTime() {
        return createTime;
    }

    public short getDeviceType() {
        return deviceType;
    }

    public String getNickname() {
        return nickname;
    }

    public long getTokenExpireAt() {
        return tokenExpireAt;
    }

    public long getServerTime() {
        return serverTime;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getMobile() {
        return mobile;
    }

    public int getGender() {
        return gender;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getEmail() {
        return email;
    }

    public String getRegion() {
        return region;
    }

    public double getBalance() {
        return balance;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public long getRegisterTime() {
        return registerTime;
    }

    /**
     * Setters store values without validation, so negative times, empty tokens or out-of-range
     * codes are kept exactly as given.
     */
    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setLoginStatus(int loginStatus) {
        this.loginStatus = loginStatus;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setLastLoginTime(long lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDeviceType(short deviceType) {
        this.deviceType = deviceType;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setTokenExpireAt(long tokenExpireAt) {
        this.tokenExpireAt = tokenExpireAt;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setRegisterTime(long registerTime) {
        this.registerTime = registerTime;
    }
}
