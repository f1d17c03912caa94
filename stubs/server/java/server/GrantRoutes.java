package server;

import static server.Backend.route;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Grants of a cloud phone to another account (one of LoginRoutes.users), directly or by a grant
 * code, and the grant agreement. Records carry the fields of AuthorCodeBean plus userPhoneId, the
 * granted phone of the grantor. The account {@link #OTHER} has issued one code, {@link #OTHER_CODE},
 * for a phone of its own (phone 50). A grant in use puts a copy of the phone, under
 * beGrantUserPhoneId, in the grantee's list until the grant ends.
 */
public class GrantRoutes {
    public static final String OTHER = LoginRoutes.NAMED_MOBILE;
    public static final String OTHER_CODE = "GC8F3K2Q";
    public static List<Map<String, Object>> grants;

    /** Called by State.seed(), after LoginRoutes.seed(). */
    static void seed() {
        HomeRoutes.statements.put("GRANT_AGREEMENT", State.record("title", "Grant Agreement",
                "content", "<p>The account you grant a phone to can use it until the grant ends or you revoke it.</p>"));
        grants = new ArrayList<>();
        long now = System.currentTimeMillis();
        grants.add(State.record("id", State.newId(), "grantCode", OTHER_CODE, "grantMode", "0",
                "beGrantUserPhoneId", null, "phoneName", "Shared phone", "phoneNo", "Q1",
                "beGrantUserMobile", null, "grantUserMobile", OTHER, "grantDuration", 3 * 86400L,
                "expireTime", now + 3 * State.DAY, "status", "0", "userPhoneId", 50L));
    }

    static void register() {
        route("/grant/user", req -> {
            String account = req.str("account");
            if (mobile(req).equals(account)) {
                throw new Backend.Fail(400, "You can't grant a phone to yourself");
            }
            if (LoginRoutes.users.stream().noneMatch(u -> u.get("mobile").equals(account))) {
                throw new Backend.Fail(404, "No such account: " + account);
            }
            return create(req, account);
        });
        route("/grant/code/create", req -> create(req, null));
        route("/grant/accept", req -> {
            String mobile = mobile(req);
            Map<String, Object> g = find(x -> x.get("grantCode") != null && x.get("grantCode").equals(req.str("grantCode"))
                    && "0".equals(x.get("status")));
            if (g == null) {
                throw new Backend.Fail(400, "The grant code is invalid or already used");
            }
            if (mobile.equals(g.get("grantUserMobile"))) {
                throw new Backend.Fail(400, "You can't redeem your own grant code");
            }
            g.put("status", "1");
            g.put("beGrantUserMobile", mobile);
            g.put("beGrantUserPhoneId", State.newId());
            give(g);
            return g;
        });
        route("/grant/list", req -> page(req, "grantUserMobile"));
        route("/grant/be-granted-list", req -> page(req, "beGrantUserMobile"));
        route("/grant/detail", req -> mine(req, Long.parseLong(req.query("id"))));
        route("/grant/cancel", req -> {
            Map<String, Object> g = mine(req, Long.parseLong(req.query("id")));
            g.put("status", "3");
            if (grants.stream().noneMatch(x -> x.get("userPhoneId").equals(g.get("userPhoneId")) && live(x))) {
                State.devices.stream().filter(d -> d.get("userPhoneId").equals(g.get("userPhoneId"))).forEach(d -> d.put("ownership", 0));
            }
            State.devices.removeIf(d -> d.get("userPhoneId").equals(g.get("beGrantUserPhoneId")));
            return true;
        });
        route("/grant/duration", req -> {
            boolean all = req.body().get("useAllDuration").getAsInt() == 1;
            long[] ids = req.field("ids", long[].class);
            for (long id : ids) {
                Map<String, Object> g = mine(req, id);
                long expire = ((Number) g.get("expireTime")).longValue();
                long left = ((Number) State.device(((Number) g.get("userPhoneId")).longValue()).get("expireTime")).longValue() - expire;
                long ms = all ? left : req.body().get("extendTime").getAsLong() * 1000;
                if (ms <= 0 || ms > left) {
                    throw new Backend.Fail(400, "A grant can't outlast its cloud phone");
                }
                g.put("expireTime", expire + ms);
                State.devices.stream().filter(d -> d.get("userPhoneId").equals(g.get("beGrantUserPhoneId"))).forEach(d -> d.put("expireTime", expire + ms));
                g.put("grantDuration", ((Number) g.get("grantDuration")).longValue() + ms / 1000);
            }
            return State.record("count", ids.length);
        });
        route("/grant/mode", req -> {
            String mobile = mobile(req);
            JsonElement id = req.body().get("id");
            Map<String, Object> g = find(x -> mobile.equals(x.get("grantUserMobile")) && !"3".equals(x.get("status"))
                    && x.get("beGrantUserPhoneId") != null && ((Number) x.get("beGrantUserPhoneId")).longValue() == id.getAsLong());
            if (g == null) {
                throw new Backend.Fail(404, "No such grant");
            }
            g.put("grantMode", req.str("grantMode"));
            return g;
        });
        route("/grant/mode-by-code", req -> {
            String mobile = mobile(req);
            Map<String, Object> g = find(x -> mobile.equals(x.get("grantUserMobile")) && !"3".equals(x.get("status"))
                    && req.str("grantCode").equals(x.get("grantCode")));
            if (g == null) {
                throw new Backend.Fail(404, "No such grant code");
            }
            g.put("grantMode", req.str("grantMode"));
            return true;
        });
    }

    /** One grant per phone of the body: to the account, or, with none, a new grant code. */
    private static List<Map<String, Object>> create(Backend.Req req, String account) {
        String mobile = mobile(req);
        boolean all = req.body().get("useAllDuration").getAsInt() == 1;
        long duration = req.body().get("duration").getAsLong() * 1000;
        long now = System.currentTimeMillis();
        List<Map<String, Object>> made = new ArrayList<>();
        for (long userPhoneId : req.field("userPhoneIds", long[].class)) {
            Map<String, Object> d = State.device(userPhoneId);
            long left = ((Number) d.get("expireTime")).longValue() - now;
            long ms = all ? left : duration;
            if (ms <= 0 || ms > left) {
                throw new Backend.Fail(400, "The duration exceeds the time left on " + d.get("phoneName"));
            }
            Map<String, Object> g = State.record("id", State.newId(),
                    "grantCode", account == null ? "GC" + Long.toString(State.newId() * 7919, 36).toUpperCase() : null,
                    "grantMode", req.str("grantMode"), "beGrantUserPhoneId", account == null ? null : State.newId(),
                    "phoneName", d.get("phoneName"), "phoneNo", d.get("phoneNo"), "beGrantUserMobile", account,
                    "grantUserMobile", mobile, "grantDuration", ms / 1000, "expireTime", now + ms,
                    "status", account == null ? "0" : "1", "userPhoneId", userPhoneId);
            if (account != null) {
                give(g);
            }
            made.add(g);
        }
        grants.addAll(made);
        return made;
    }

    /**
     * Marks the grant's phone granted out and puts it in the grantee's list (as granted in, with
     * its own id and the grant's end).
     */
    private static void give(Map<String, Object> g) {
        Map<String, Object> d = State.device(((Number) g.get("userPhoneId")).longValue());
        d.put("ownership", 2);
        Map<String, Object> copy = new java.util.LinkedHashMap<>(d);
        copy.putAll(State.record("userPhoneId", g.get("beGrantUserPhoneId"), "userNo",
                LoginRoutes.find("mobile", (String) g.get("beGrantUserMobile")).get("userNo"),
                "groupId", 0L, "ownership", 1, "expireTime", g.get("expireTime")));
        State.devices.add(copy);
    }

    /** In use and not ended. */
    private static boolean live(Map<String, Object> g) {
        return "1".equals(g.get("status")) && ((Number) g.get("expireTime")).longValue() > System.currentTimeMillis();
    }

    /** The signed-in user's grants, given or received (key), that are not revoked, newest first, paged. */
    private static Object page(Backend.Req req, String key) {
        String mobile = mobile(req);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = grants.size() - 1; i >= 0; i--) {
            Map<String, Object> g = grants.get(i);
            if (mobile.equals(g.get(key)) && !"3".equals(g.get("status"))) {
                list.add(g);
            }
        }
        int pageNo = Integer.parseInt(req.query("pageNo"));
        int pageSize = Integer.parseInt(req.query("pageSize"));
        int from = Math.min(list.size(), (pageNo - 1) * pageSize);
        return State.record("list", list.subList(from, Math.min(list.size(), from + pageSize)), "total", list.size());
    }

    /** A grant the signed-in user gave or received, not revoked, else a Fail. */
    private static Map<String, Object> mine(Backend.Req req, long id) {
        String mobile = mobile(req);
        Map<String, Object> g = find(x -> ((Number) x.get("id")).longValue() == id && !"3".equals(x.get("status"))
                && (mobile.equals(x.get("grantUserMobile")) || mobile.equals(x.get("beGrantUserMobile"))));
        if (g == null) {
            throw new Backend.Fail(404, "No such grant");
        }
        return g;
    }

    private static Map<String, Object> find(Predicate<Map<String, Object>> p) {
        return grants.stream().filter(p).findFirst().orElse(null);
    }

    private static String mobile(Backend.Req req) {
        return (String) req.user().get("mobile");
    }
}
