package com.smart.oem.client.bean;

import java.util.List;

/**
 * The server's price of a purchase: what is bought, the promotions applied and the amounts, all in
 * cents.
 */
public class PriceResBean {
    private List<ItemsBean> items;
    private List<Promotions> promotions;
    private PriceBean price;

    public List<ItemsBean> getItems() {
        return items;
    }

    public List<Promotions> getPromotions() {
        return promotions;
    }

    public PriceBean getPrice() {
        return price;
    }

    public static class ItemsBean {
        private long skuId;
        private int count;

        public int getCount() {
            return count;
        }
    }

    /**
     * One promotion: type 7 a coupon, type 9 devices given with a batch (discountCount of them).
     */
    public static class Promotions {
        private int type;
        private String name;
        private int discountPrice;
        private int discountCount;

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public int getDiscountPrice() {
            return discountPrice;
        }

        public int getDiscountCount() {
            return discountCount;
        }
    }

    public static class PriceBean {
        private int totalPrice;
        private int payPrice;
        private int couponPrice;

        public int getPayPrice() {
            return payPrice;
        }

        public int getCouponPrice() {
            return couponPrice;
        }
    }
}
