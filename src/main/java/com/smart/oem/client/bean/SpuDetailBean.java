package com.smart.oem.client.bean;

import java.util.List;

/**
 * One product (SPU) of the shop and its SKUs. Products of type "game_customized" are game phones.
 */
public class SpuDetailBean {
    private long id;
    private String name;
    private String spuType;
    private int sort;
    private List<SkusBean> skus;
    private String recommendIcon;
    private String picUrl;
    private String introduction;
    /** 1 when the buyer picks a game channel (the values of property 7). */
    private int openGameChannel;
    private List<PropertiesBean> properties;

    public SpuDetailBean() {
    }

    public SpuDetailBean(long id, String spuType, int sort) {
        this.id = id;
        this.spuType = spuType;
        this.sort = sort;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSpuType() {
        return spuType;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public List<SkusBean> getSkus() {
        return skus;
    }

    public String getRecommendIcon() {
        return recommendIcon;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getIntroduction() {
        return introduction;
    }

    public int getOpenGameChannel() {
        return openGameChannel;
    }

    public List<PropertiesBean> getProperties() {
        return properties;
    }

    /**
     * One property of the product with the values its SKUs take: 1 duration, 2 system, 3 network
     * mode, 7 game channel.
     */
    public static class PropertiesBean {
        private long propertyId;
        private List<PropertyValuesBean> propertyValues;

        public long getPropertyId() {
            return propertyId;
        }

        public List<PropertyValuesBean> getPropertyValues() {
            return propertyValues;
        }

        public static class PropertyValuesBean {
            private long valueId;
            private String valueName;

            public long getValueId() {
                return valueId;
            }

            public String getValueName() {
                return valueName;
            }
        }
    }

    /**
     * The unit price of a count from geCount (0: no lower bound) up to below ltCount (0: no upper
     * bound), in cents.
     */
    public static class TieredPricesBean {
        private int price;
        private int marketPrice;
        private int geCount;
        private int ltCount;

        public int getPrice() {
            return price;
        }

        public int getMarketPrice() {
            return marketPrice;
        }

        public int getGeCount() {
            return geCount;
        }

        public int getLtCount() {
            return ltCount;
        }
    }

    /**
     * One buyable variant of the product.
     */
    public static class SkusBean {
        private long id;
        /** "discount_product" or "unit_seq_fixed_discount" for a discounted package. */
        private String activityType;
        /** Cents. */
        private int price;
        private int marketPrice;
        /** 2: priced by tieredPrices. */
        private int priceType;
        private List<TieredPricesBean> tieredPrices;
        private List<PropertiesBean> properties;
        private String picUrl;
        private String priceDesc;
        private String skuPromotionDesc;
        private String badge;

        public long getId() {
            return id;
        }

        public int getPrice() {
            return price;
        }

        public int getMarketPrice() {
            return marketPrice;
        }

        public int getPriceType() {
            return priceType;
        }

        public List<TieredPricesBean> getTieredPrices() {
            return tieredPrices;
        }

        public List<PropertiesBean> getProperties() {
            return properties;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getPriceDesc() {
            return priceDesc;
        }

        public String getSkuPromotionDesc() {
            return skuPromotionDesc;
        }

        public String getBadge() {
            return badge;
        }

        /**
         * The value the SKU takes for one property of its product.
         */
        public static class PropertiesBean {
            private long propertyId;
            private long valueId;
            private String valueName;

            public long getPropertyId() {
                return propertyId;
            }

            public long getValueId() {
                return valueId;
            }

            public String getValueName() {
                return valueName;
            }
        }

        public String getActivityType() {
            return activityType;
        }
    }
}
