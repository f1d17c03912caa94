package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import config.RetrofitManager;

/**
 * The stand-in backend's memory, seeded at each start: the user's five cloud phones in two groups,
 * and one phone of a second account (CloneRoutes.SENDER). A phone record holds its owner (userNo)
 * and its product (spuId).
 * Records are maps keyed by the field names of the app's beans (InstancePhoneRes.InstancePhone,
 * GroupListBean.ListBean, ...), so Gson hands them to the app as those beans; an area may put
 * further fields on them in its register().
 */
public class State {
    /** The header that carries the access token login stored. */
    public static final String TOKEN_HEADER = RetrofitManager.TOKEN_HEADER;
    public static final String MOBILE = "13800000000";
    public static final String PASSWORD = "abc12345";
    /** The verification code the stand-in sends by "SMS" or e-mail. */
    public static final String CODE = "123456";
    public static final long DAY = 24L * 3600 * 1000;

    public static Map<String, Object> user;
    public static List<Map<String, Object>> devices;
    public static List<Map<String, Object>> groups;
    /** token -> user */
    public static Map<String, Map<String, Object>> tokens;
    /** Server settings by key (what ConfigRepository asks for). */
    public static Map<String, String> config;
    private static long nextId;

    static void seed() {
        nextId = 1000;
        user = record("userNo", "U10001", "mobile", MOBILE, "password", PASSWORD, "userName", "tester",
                "email", null);
        groups = new ArrayList<>();
        groups.add(record("id", 1L, "groupName", "Work"));
        groups.add(record("id", 2L, "groupName", "Games"));
        devices = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (int i = 1; i <= 5; i++) {
            devices.add(record("userPhoneId", (long) i, "instanceNo", "INS" + i, "phoneNo", "P" + i,
                    "phoneId", (long) (100 + i), "phoneName", "Phone " + i, "groupId", i <= 3 ? 1L : 2L,
                    "expireTime", now + i * 10 * DAY, "phoneGradeId", 1L, "screenShotUrl", null,
                    "onlineStatus", 1, "maintainStatus", 0, "rootStatus", 0, "userNo", user.get("userNo"),
                    "spuId", i == 5 ? 11L : 1L, "width", i == 2 ? 1080 : 720, "height", i == 2 ? 1920 : 1280, "dpi", i == 2 ? 480 : 320));
        }
        devices.add(record("userPhoneId", 50L, "instanceNo", "INS50", "phoneNo", "Q1", "phoneId", 150L,
                "phoneName", "Shared phone", "groupId", 0L, "expireTime", now + 30 * DAY, "phoneGradeId", 1L,
                "screenShotUrl", null, "onlineStatus", 1, "maintainStatus", 0, "rootStatus", 0,
                "userNo", CloneRoutes.SENDER, "spuId", 1L, "width", 720, "height", 1280, "dpi", 320));
        tokens = new HashMap<>();
        config = new LinkedHashMap<>();
        config.put("PHONE_EXPIRE_TIME_TEXT_LESS_THAN", "3");
        HomeRoutes.seed();
        AdRoutes.seed();
        ReplaceRoutes.seed();
        LoginRoutes.seed();
        GrantRoutes.seed();
        OrderRoutes.seed();
        RankRoutes.seed();
        CloneRoutes.seed();
    }

    /** A record from key, value pairs. */
    public static Map<String, Object> record(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** A fresh id for a created record. */
    public static long newId() {
        return ++nextId;
    }

    /** Signs the user in: a new access token for the token header. */
    public static String issueToken(Map<String, Object> u) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, u);
        return token;
    }

    /** The user's list: the phones owned, and those granted to the user (ownership 1) till the grant ends. */
    public static List<Map<String, Object>> devicesOf(Map<String, Object> u) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> d : devices) {
            if (u.get("userNo").equals(d.get("userNo")) && (!Integer.valueOf(1).equals(d.get("ownership"))
                    || ((Number) d.get("expireTime")).longValue() > System.currentTimeMillis())) {
                list.add(d);
            }
        }
        return list;
    }

    /** The device with this userPhoneId, else a Fail. */
    public static Map<String, Object> device(long userPhoneId) {
        for (Map<String, Object> d : devices) {
            if (((Number) d.get("userPhoneId")).longValue() == userPhoneId) {
                return d;
            }
        }
        throw new Backend.Fail(404, "No such cloud phone: " + userPhoneId);
    }
}
