/*
 * Prices purchases from in-memory lists. price() finds the SKU across every seeded product and
 * takes the unit price of the tier whose [geCount, ltCount) holds the count, where ltCount 0 means
 * no upper bound. It then subtracts a coupon, capped at the total. For example, SKU 102 with count
 * 12 costs 4500 a phone, 54000 in all, with a Volume price saving of (5500 − 4500) × 12 = 12000;
 * coupon 502 then brings payPrice to 53500.
 */
package server;

import static server.Backend.route;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Buying phones (OrderViewModule): the products on sale with their SKUs, game channels and
 * supported games; the user's coupons a purchase may use; the price of a purchase; creating and
 * paying an order. Payment is a billing service that is not rebuilt: an order stays unpaid, and
 * paying it answers so.
 * <p>
 * Prices are in cents. A SKU's properties: 1 duration, 2 system, 3 network mode, 7 game channel.
 * A tiered SKU (priceType 2) costs the price of the tier its count falls in; the saving against
 * the market price is the promotion "Volume price" (type 8). A coupon is promotion type 7.
 */
public class OrderRoutes {
    public static List<Map<String, Object>> spus;
    static List<Map<String, Object>> channels;
    static List<Map<String, Object>> coupons;
    /** The games a product's phones run, by spu id. */
    static Map<String, List<Map<String, Object>>> games;
    public static List<Map<String, Object>> orders;

    /** Called by State.seed(). */
    static void seed() {
        List<Map<String, Object>> tiers = list(tier(5000, 0, 10), tier(4500, 10, 50), tier(4000, 50, 0));
        spus = new ArrayList<>();
        spus.add(State.record("id", 1L, "name", "Standard phone", "spuType", "device", "sort", 1,
                "introduction", "8 cores, 8 GB", "openGameChannel", 0, "recommendIcon", null, "picUrl", null,
                "properties", list(property(1, value(11, "30 days"), value(12, "90 days")),
                        property(2, value(21, "Android 10"), value(22, "Android 12")),
                        property(3, value(31, "Shared network"), value(32, "Dedicated IP"))),
                "skus", list(sku(101, 1990, 2990, null, "30 days", 21, 31), sku(102, 5000, 5500, tiers, "90 days", 21, 31),
                        sku(103, 2490, 2490, null, "30 days", 22, 31), sku(104, 3990, 3990, null, "30 days", 21, 32))));
        spus.add(State.record("id", 2L, "name", "Pro phone", "spuType", "device", "sort", 2, "introduction", "Sold out",
                "openGameChannel", 0, "properties", list(property(2, value(22, "Android 12"))), "skus", list()));
        spus.add(State.record("id", 11L, "name", "Game phone", "spuType", "game_customized", "sort", 3, "introduction", null,
                "openGameChannel", 1, "picUrl", HomeRoutes.PICTURE, "properties", list(property(7, value(71, ""), value(72, ""))),
                "skus", list(channelSku(1101, 2990, 71), channelSku(1102, 3290, 72))));
        channels = list(State.record("id", 71L, "gameName", "Channel A", "iconFileUrl", HomeRoutes.PICTURE),
                State.record("id", 72L, "gameName", "Channel B", "iconFileUrl", HomeRoutes.PICTURE));
        long end = System.currentTimeMillis() + 3 * State.DAY;
        coupons = list(State.record("id", 501L, "name", "New user", "couponPrice", 1000, "minPrice", 2000, "productScope", 1,
                        "productScopeValues", new long[0], "validEndTime", end),
                State.record("id", 502L, "name", "90 days", "couponPrice", 500, "minPrice", 0, "productScope", 3,
                        "productScopeValues", new long[]{102}, "validEndTime", end));
        orders = new ArrayList<>();
        games = new java.util.HashMap<>();
        games.put("1", list(game("Gamma Chess"), game("Alpha Quest"), game("Beta Racing"), game("Alpha Quest 2")));
    }

    static void register() {
        route("/product/spu-list", req -> {
            req.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> spu : spus) {
                if (!"false".equals(req.query("supportGameCustomized")) || !"game_customized".equals(spu.get("spuType"))) {
                    list.add(spu);
                }
            }
            return list;
        });
        route("/product/game-channels", req -> {
            req.user();
            List<String> ids = Arrays.asList(String.valueOf(req.query("ids")).split(","));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : channels) {
                if (ids.contains(String.valueOf(c.get("id")))) {
                    list.add(c);
                }
            }
            return list;
        });
        route("/product/support-games", req -> {
            req.user();
            return games.getOrDefault(req.query("spuId"), list());
        });
        route("/coupon/match", req -> {
            req.user();
            long total = Long.parseLong(req.str("totalPrice"));
            List<String> spuIds = Arrays.asList(req.field("spuIds", String[].class));
            List<String> skuIds = Arrays.asList(req.field("skuIds", String[].class));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : coupons) {
                if (total >= (int) c.get("minPrice") && applies(c, spuIds, skuIds)) {
                    list.add(c);
                }
            }
            list.sort((a, b) -> (int) b.get("couponPrice") - (int) a.get("couponPrice"));
            return list;
        });
        route("/order/price", req -> {
            req.user();
            return price(req);
        });
        route("/order/create", req -> {
            req.user();
            Map<String, Object> price = price(req);
            Map<String, Object> order = State.record("tradeOrderId", State.newId(), "payOrderId", State.newId(),
                    "skuId", req.field("skuId", Long.class), "count", req.field("count", Integer.class),
                    "couponId", req.field("couponId", Long.class),
                    "payPrice", ((Map<?, ?>) price.get("price")).get("payPrice"), "status", "unpaid");
            orders.add(order);
            return order;
        });
        // The payment service is not rebuilt: it never confirms a payment.
        route("/order/pay", req -> {
            req.user();
            long payOrderId = req.field("payOrderId", Long.class);
            for (Map<String, Object> order : orders) {
                if ((long) order.get("payOrderId") == payOrderId) {
                    return order;
                }
            }
            throw new Backend.Fail(404, "No such order");
        });
    }

    /**
     * The price of {skuId, count, couponId}: 1 to 100 phones at a time; a coupon must be the
     * user's and apply.
     */
    static Map<String, Object> price(Backend.Req req) {
        long skuId = req.field("skuId", Long.class);
        int count = req.field("count", Integer.class);
        Long couponId = req.field("couponId", Long.class);
        if (count < 1 || count > 100) {
            throw new Backend.Fail(1001, "Buy 1 to 100 phones at a time");
        }
        Map<String, Object> spu = null;
        Map<String, Object> sku = null;
        for (Map<String, Object> s : spus) {
            for (Object o : (List<?>) s.get("skus")) {
                if ((long) ((Map<?, ?>) o).get("id") == skuId) {
                    spu = s;
                    sku = cast(o);
                }
            }
        }
        if (sku == null) {
            throw new Backend.Fail(404, "No such package");
        }
        int unit = (int) sku.get("price");
        List<Object> promotions = new ArrayList<>();
        if (sku.get("tieredPrices") != null) {
            for (Object o : (List<?>) sku.get("tieredPrices")) {
                Map<?, ?> t = (Map<?, ?>) o;
                int ge = (int) t.get("geCount");
                int lt = (int) t.get("ltCount");
                if (count >= ge && (lt == 0 || count < lt)) {
                    unit = (int) t.get("price");
                }
            }
            int saving = ((int) sku.get("marketPrice") - unit) * count;
            if (saving > 0) {
                promotions.add(State.record("type", 8, "name", "Volume price", "discountPrice", saving, "discountCount", 0));
            }
        }
        int total = unit * count;
        int couponPrice = 0;
        if (couponId != null) {
            Map<String, Object> coupon = null;
            for (Map<String, Object> c : coupons) {
                if ((long) c.get("id") == couponId && total >= (int) c.get("minPrice")
                        && applies(c, list(String.valueOf(spu.get("id"))), list(String.valueOf(skuId)))) {
                    coupon = c;
                }
            }
            if (coupon == null) {
                throw new Backend.Fail(1002, "The coupon cannot be used");
            }
            couponPrice = Math.min(total, (int) coupon.get("couponPrice"));
            promotions.add(State.record("type", 7, "name", coupon.get("name"), "discountPrice", couponPrice, "discountCount", 0));
        }
        return State.record("items", list(State.record("skuId", skuId, "count", count)), "promotions", promotions,
                "price", State.record("totalPrice", total, "payPrice", total - couponPrice, "couponPrice", couponPrice));
    }

    /** Scope 1: every product; 2: the products, 3: the SKUs named in productScopeValues. */
    static boolean applies(Map<String, Object> coupon, List<?> spuIds, List<?> skuIds) {
        int scope = (int) coupon.get("productScope");
        List<?> ids = scope == 2 ? spuIds : skuIds;
        for (long v : (long[]) coupon.get("productScopeValues")) {
            if (ids.contains(String.valueOf(v))) {
                return true;
            }
        }
        return scope == 1;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> cast(Object o) {
        return (Map<String, Object>) o;
    }

    @SafeVarargs
    private static <T> List<T> list(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    private static Map<String, Object> value(long id, String name) {
        return State.record("valueId", id, "valueName", name);
    }

    private static Map<String, Object> property(long id, Object... values) {
        return State.record("propertyId", id, "propertyValues", list(values));
    }

    private static Map<String, Object> skuProperty(long propertyId, long valueId, String name) {
        return State.record("propertyId", propertyId, "valueId", valueId, "valueName", name);
    }

    private static Map<String, Object> tier(int price, int ge, int lt) {
        return State.record("price", price, "marketPrice", 5500, "geCount", ge, "ltCount", lt);
    }

    private static Map<String, Object> sku(long id, int price, int marketPrice, List<Map<String, Object>> tiers, String days, long system, long net) {
        return State.record("id", id, "price", price, "marketPrice", marketPrice, "priceType", tiers == null ? 1 : 2,
                "tieredPrices", tiers, "priceDesc", days, "skuPromotionDesc", null, "badge", null, "activityType", null,
                "properties", list(skuProperty(1, days.startsWith("30") ? 11 : 12, days),
                        skuProperty(2, system, system == 21 ? "Android 10" : "Android 12"),
                        skuProperty(3, net, net == 31 ? "Shared network" : "Dedicated IP")));
    }

    private static Map<String, Object> channelSku(long id, int price, long channel) {
        return State.record("id", id, "price", price, "marketPrice", price, "priceType", 1, "priceDesc", "30 days",
                "properties", list(skuProperty(1, 11, "30 days"), skuProperty(7, channel, "")));
    }

    private static Map<String, Object> game(String name) {
        return State.record("gameName", name);
    }
}
