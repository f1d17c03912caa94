package app.order.buy;

import com.smart.oem.client.bean.PriceResBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Sums and lines of the promotions in a price (amounts in cents).
 */
public class PromotionUtils {

    /**
     * One line of the price details: a name and the amount it takes off.
     */
    public static class PromotionItem {
        public final String name;
        public final int discountPrice;

        public PromotionItem(String name, int discountPrice) {
            this.name = name;
            this.discountPrice = discountPrice;
        }
    }

    /** The promotions other than those of the type; empty for null. */
    public static List<PriceResBean.Promotions> filterPromotionsExcludingType(List<PriceResBean.Promotions> promotions, int type) {
        List<PriceResBean.Promotions> list = new ArrayList<>();
        if (promotions != null) {
            for (PriceResBean.Promotions p : promotions) {
                if (p.getType() != type) {
                    list.add(p);
                }
            }
        }
        return list;
    }

    public static int sumDiscountPrice(List<PriceResBean.Promotions> promotions) {
        int sum = 0;
        if (promotions != null) {
            for (PriceResBean.Promotions p : promotions) {
                sum += p.getDiscountPrice();
            }
        }
        return sum;
    }

    public static int sumDiscountPriceByType(List<PriceResBean.Promotions> promotions, int type) {
        int sum = 0;
        if (promotions != null) {
            for (PriceResBean.Promotions p : promotions) {
                if (p.getType() == type) {
                    sum += p.getDiscountPrice();
                }
            }
        }
        return sum;
    }

    /**
     * What count pieces save at basePrice against salePrice; 0 when nothing is saved.
     */
    public static int calculatePlatformDiscountPrice(int salePrice, int basePrice, int count) {
        return Math.max(0, (salePrice - basePrice) * count);
    }

    /** One line for each promotion that takes something off. */
    public static List<PromotionItem> buildPromotionItems(List<PriceResBean.Promotions> promotions) {
        List<PromotionItem> items = new ArrayList<>();
        if (promotions != null) {
            for (PriceResBean.Promotions p : promotions) {
                if (p.getDiscountPrice() > 0) {
                    items.add(new PromotionItem(p.getName(), p.getDiscountPrice()));
                }
            }
        }
        return items;
    }

    public static PromotionItem buildPlatformDiscountItem(String name, int discountPrice) {
        return new PromotionItem(name, discountPrice);
    }

    /** The lines show when a promotion or the platform discount takes something off. */
    public static boolean shouldShowPromotionInfo(List<PriceResBean.Promotions> promotions, int platformDiscount) {
        return platformDiscount > 0 || sumDiscountPrice(promotions) > 0;
    }
}
