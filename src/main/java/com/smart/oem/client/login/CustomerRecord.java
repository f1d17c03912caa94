/*
 * Holds one record as a mutable Serializable bean with twenty private fields. Each field is read
 * and replaced only through its own getter and setter, and no code ties one field to another.
 * Nothing checks ranges or relations, so startTime may exceed endTime or balance may be negative
 * unless callers prevent it.
 */
package com.smart.oem.client.login;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure.
 * Adding, removing, renaming or retyping a field changes that value, and bytes written with the
 * earlier shape will then fail to deserialize. Only the implicit no-argument constructor exists,
 * so a new instance starts with every number at zero and every String at null.
 */
public class CustomerRecord implements Serializable {
    /**
     * The time-like fields are plain longs, and this class fixes no unit or epoch for them; any
     * comparison between them is left to callers.
     */
    private long startTime;
    private int retryCount;
    private String accountName;
    private long endTime;
    private long lastSyncTime;
    /**
     * authToken is not transient, so default serialization writes it along with every other field,
     * and getAuthToken returns it as stored.
     */
    private String authToken;
    private String remark;
    private long createdAt;
    private String orderNo;
    private long updatedAt;
    private long sequenceNo;
    private long deadline;
    private float discountRate;
    private String mobile;
    private String nickname;
    private long balance;
    /**
     * level is a short, so an int argument to setLevel needs an explicit cast, and a cast value
     * above 32767 wraps: (short) 40000 becomes -25536.
     */
    private short level;
    private int status;
    private double amount;
    private String address;

    public long getStartTime() {
        return startTime;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public String getAccountName() {
        return accountName;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getLastSyncTime() {
        return lastSyncTime;
    }

    public String getAuthToken() {
        return authToken;
    }

    public String getRemark() {
        return remark;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public long getSequenceNo() {
        return sequenceNo;
    }

    public long getDeadline() {
        return deadline;
    }

    public float getDiscountRate() {
        return discountRate;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public long getBalance() {
        return balance;
    }

    public short getLevel() {
        return level;
    }

    public int getStatus() {
        return status;
    }

    public double getAmount() {
        return amount;
    }

    public String getAddress() {
        return address;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setLastSyncTime(long lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setSequenceNo(long sequenceNo) {
        this.sequenceNo = sequenceNo;
    }

    public void setDeadline(long deadline) {
        this.deadline = deadline;
    }

    public void setDiscountRate(float discountRate) {
        this.discountRate = discountRate;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public void setLevel(short level) {
        this.level = level;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
