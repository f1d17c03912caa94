/*
 * Holds one order's details as a plain mutable bean: each of its twenty fields has one getter and
 * one setter, with no checks or derived values. It implements Serializable, so an instance can
 * travel through Java serialization, such as an Intent extra or a Bundle.
 */
package com.smart.oem.client.order;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping a field changes it, and data serialized under the old shape then fails to deserialize.
 */
public class OrderDetailBean implements Serializable {
    private String orderNo;
    private long createTime;
    private int status;
    private int payType;
    /**
     * amount and discount hold whole numbers, unlike price below, which is a double.
     */
    private long amount;
    private long discount;
    private String remark;
    private long updateTime;
    private long startTime;
    private long endTime;
    private double price;
    private String shopName;
    private float rating;
    private String address;
    private String phone;
    private String contact;
    private String code;
    /**
     * A short, so its setter needs a cast from int, such as setLevel((short) 3); a cast of 40000
     * wraps to -25536.
     */
    private short level;
    private long quantity;
    private long serial;

    /**
     * Getters return the stored value as is: an unset String field gives null and an unset numeric
     * field gives 0.
     */
    public String getOrderNo() {
        return orderNo;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getStatus() {
        return status;
    }

    public int getPayType() {
        return payType;
    }

    public long getAmount() {
        return amount;
    }

    public long getDiscount() {
        return discount;
    }

    public String getRemark() {
        return remark;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public double getPrice() {
        return price;
    }

    public String getShopName() {
        return shopName;
    }

    public float getRating() {
        return rating;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getContact() {
        return contact;
    }

    public String getCode() {
        return code;
    }

    public short getLevel() {
        return level;
    }

    public long getQuantity() {
        return quantity;
    }

    public long getSerial() {
        return serial;
    }

    /**
     * Setters store their argument without validation, so null strings and negative numbers are
     * kept, and a later call overwrites an earlier one.
     */
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setDiscount(long discount) {
        this.discount = discount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLevel(short level) {
        this.level = level;
    }

    public void setQuantity(long quantity) {
        this.quantity = quantity;
    }

    public void setSerial(long serial) {
        this.serial = serial;
    }
}
