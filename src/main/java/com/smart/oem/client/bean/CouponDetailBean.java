/*
 * Parcels one coupon so it can pass between screens. The Parcel constructor and writeToParcel
 * carry the seven fields in the same order, CREATOR rebuilds instances from them, and no field has
 * a setter.
 */
package com.smart.oem.client.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One of the user's coupons: couponPrice cents off from a total of minPrice, on every product
 * (productScope 1), on the products (2) or on the SKUs (3) whose ids are productScopeValues, until
 * validEndTime (ms).
 */
public class CouponDetailBean implements Parcelable {
    private long id;
    private String name;
    /**
     * In cents: a coupon of 500 with minPrice 3000 takes 5.00 off a total of at least 30.00.
     */
    private int couponPrice;
    private int minPrice;
    private int productScope;
    private long[] productScopeValues;
    private long validEndTime;

    public CouponDetailBean() {
    }

    protected CouponDetailBean(Parcel in) {
        id = in.readLong();
        name = in.readString();
        couponPrice = in.readInt();
        minPrice = in.readInt();
        productScope = in.readInt();
        // createLongArray gives back null when a null array was written, so readers may see null
        // here as well as an empty array.
        productScopeValues = in.createLongArray();
        validEndTime = in.readLong();
    }

    public static final Creator<CouponDetailBean> CREATOR = new Creator<CouponDetailBean>() {
        @Override
        public CouponDetailBean createFromParcel(Parcel in) {
            return new CouponDetailBean(in);
        }

        @Override
        public CouponDetailBean[] newArray(int size) {
            return new CouponDetailBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeInt(couponPrice);
        dest.writeInt(minPrice);
        dest.writeInt(productScope);
        dest.writeLongArray(productScopeValues);
        dest.writeLong(validEndTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getCouponPrice() {
        return couponPrice;
    }

    public int getMinPrice() {
        return minPrice;
    }

    public int getProductScope() {
        return productScope;
    }

    public long[] getProductScopeValues() {
        return productScopeValues;
    }

    public long getValidEndTime() {
        return validEndTime;
    }
}
