package server;

import static server.Backend.route;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The home screen's paths (CloudViewModule): the phone list with its search, sort, filters and
 * pages; the phones' states, task progress, screenshots and screen sizes; the SDK's security token;
 * ads, the message box, device notices, grade icons, customer service and the rule texts.
 */
public class HomeRoutes {
    /** A small grey PNG, handed out as screenshots, ad pictures and icons (Glide reads data URLs). */
    static final String PICTURE = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGNoAAAAggCBd81ytgAAAABJRU5ErkJggg==";

    /** Popup messages of the message box, each handed out once. */
    static List<Map<String, Object>> messages;
    /** Rule and agreement texts by type. */
    static Map<String, Map<String, Object>> statements;
    static List<Map<String, Object>> ads;
    /** Device notices by userPhoneId: {title, content}. */
    static Map<Object, Map<String, Object>> notices;
    static List<Map<String, Object>> gradeIcons;
    public static Map<String, Object> customerService;

    /** Called by State.seed(): the phones are online and idle, and the texts and ads are set. */
    static void seed() {
        for (Map<String, Object> d : State.devices) {
            d.put("onlineStatus", 0);
            d.put("businessStatus", 0);
            d.put("ownership", 0);
        }
        messages = new ArrayList<>();
        messages.add(State.record("id", 1L, "channel", 1, "title", "Welcome", "content", "<p>Welcome to your cloud phones.</p>",
                "createTime", String.valueOf(System.currentTimeMillis()), "links", null, "readStatus", false));
        statements = new java.util.LinkedHashMap<>();
        statements.put("PHONE_REPLACE_RULE", State.record("title", "Replace rules",
                "content", "<p>A phone can be replaced once a day. Phones under maintenance can't be replaced.</p>"));
        ads = new ArrayList<>();
        ads.add(State.record("id", 1, "adPosition", "device", "picUrl", PICTURE, "showStatus", 0, "viewDuration", 3));
        ads.add(State.record("id", 2, "adPosition", "device_default", "picUrl", PICTURE, "showStatus", 0, "viewDuration", 3));
        State.config.put("PHONE_AUTO_SCREENSHOT_EXPIRE_TIME", "30");
        notices = new java.util.LinkedHashMap<>();
        notices.put(3L, State.record("title", "Upkeep tonight", "content", "Phone 3 restarts at 02:00 for upkeep."));
        gradeIcons = new ArrayList<>();
        gradeIcons.add(State.record("gradeId", 1L, "iconUrl", PICTURE));
        customerService = State.record("channelCode", "1", "channelValue", "service-room-1", "channelPicture", null);
    }

    static void register() {
        route("/phone/list", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> d : State.devicesOf(req.user())) {
                if (matches(req, d)) {
                    list.add(d);
                }
            }
            String sortField = req.query("sortField");
            if ("phone_name".equals(sortField) || "expire_time".equals(sortField)) {
                String key = "phone_name".equals(sortField) ? "phoneName" : "expireTime";
                Comparator<Map<String, Object>> order = Comparator.comparing(d -> String.valueOf(d.get(key)));
                if ("expireTime".equals(key)) {
                    order = Comparator.comparingLong(d -> ((Number) d.get(key)).longValue());
                }
                list.sort("desc".equals(req.query("sortOrder")) ? order.reversed() : order);
            }
            int pageNo = Integer.parseInt(req.query.getOrDefault("pageNo", "1"));
            int pageSize = Integer.parseInt(req.query.getOrDefault("pageSize", "1000"));
            int from = Math.min(list.size(), (pageNo - 1) * pageSize);
            return State.record("list", list.subList(from, Math.min(list.size(), from + pageSize)),
                    "pageNo", pageNo, "pageSize", pageSize, "total", list.size());
        });
        route("/phone/status", req -> {
            req.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (long id : ids(req)) {
                Map<String, Object> d = State.device(id);
                list.add(State.record("userPhoneId", id, "onlineStatus", d.get("onlineStatus"),
                        "maintainStatusNew", d.get("maintainStatus"), "businessStatus", d.get("businessStatus"),
                        "rootStatus", d.get("rootStatus")));
            }
            return list;
        });
        route("/phone/progress", req -> {
            req.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (long id : ids(req)) {
                Map<String, Object> d = State.device(id);
                list.add(State.record("userPhoneId", id, "progress", d.getOrDefault("progress", 0),
                        "taskType", req.str("taskType")));
            }
            return list;
        });
        route("/phone/screenshot", req -> {
            req.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (long id : ids(req)) {
                State.device(id);
                list.add(State.record("userPhoneId", id, "picUrl", PICTURE));
            }
            return list;
        });
        route("/phone/extend-batch", req -> {
            req.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (long id : ids(req)) {
                Map<String, Object> d = State.device(id);
                list.add(State.record("userPhoneId", id, "width", d.get("width"), "height", d.get("height"), "dpi", d.get("dpi")));
            }
            return list;
        });
        route("/phone/messages", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> d : State.devicesOf(req.user())) {
                Map<String, Object> n = notices.get(d.get("userPhoneId"));
                if (n != null) {
                    list.add(State.record("userPhoneId", d.get("userPhoneId"), "phoneName", d.get("phoneName"),
                            "groupId", d.get("groupId"), "title", n.get("title"), "content", n.get("content")));
                }
            }
            return list;
        });
        route("/sdk/security-token", req -> {
            req.user();
            long seconds = Long.parseLong(req.query.getOrDefault("expireSeconds", "86400"));
            return State.record("accessKey", "AK" + State.newId(), "accessSecretKey", "SK" + State.newId(),
                    "expireTime", String.valueOf(System.currentTimeMillis() + seconds * 1000));
        });
        route("/ad/list", req -> {
            List<String> positions = Arrays.asList(req.query.getOrDefault("positions", "").split(","));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> ad : ads) {
                if (positions.contains(String.valueOf(ad.get("adPosition")))) {
                    list.add(ad);
                }
            }
            return list;
        });
        route("/message/box", req -> {
            req.user();
            List<Map<String, Object>> list = new ArrayList<>(messages);
            messages.clear();
            return list;
        });
        route("/grade/icons", req -> gradeIcons);
        route("/customer-service", req -> customerService);
        route("/statement/content", req -> {
            String type = req.query("type") != null ? req.query("type") : req.query("key");
            Map<String, Object> statement = statements.get(type);
            if (statement == null) {
                throw new Backend.Fail(404, "No such text: " + type);
            }
            return statement;
        });
    }

    /** Whether a phone passes the list's group, product, name, state and expiry filters. */
    static boolean matches(Backend.Req req, Map<String, Object> d) {
        String groupId = req.query("groupId");
        String spuIds = req.query("storeIndexList");
        String name = req.query("phoneName");
        String names = req.query("phoneNames");
        String online = req.query("onlineStatus");
        String maintain = req.query("maintainStatus");
        String statusList = req.query("statusList");
        String before = req.query("ltExpireTime");
        int maintainStatus = ((Number) d.get("maintainStatus")).intValue();
        if (groupId != null && !groupId.equals(String.valueOf(d.get("groupId")))) {
            return false;
        }
        if (spuIds != null && !Arrays.asList(spuIds.split(",")).contains(String.valueOf(d.get("spuId")))) {
            return false;
        }
        if (name != null && !String.valueOf(d.get("phoneName")).contains(name)) {
            return false;
        }
        if (names != null && !Arrays.asList(names.split(",")).contains(String.valueOf(d.get("phoneName")))) {
            return false;
        }
        if (online != null && !online.equals(String.valueOf(d.get("onlineStatus")))) {
            return false;
        }
        if (maintain != null && (maintainStatus > 0) != "1".equals(maintain)) {
            return false;
        }
        if (statusList != null && !Arrays.asList(statusList.split(",")).contains(String.valueOf(maintainStatus))) {
            return false;
        }
        if (before != null) {
            try {
                long cutoff = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(before).getTime();
                return ((Number) d.get("expireTime")).longValue() < cutoff;
            } catch (java.text.ParseException e) {
                throw new Backend.Fail(400, "Bad time: " + before);
            }
        }
        return true;
    }

    /** The body's userPhoneIds. */
    static long[] ids(Backend.Req req) {
        long[] ids = req.field("userPhoneIds", long[].class);
        return ids == null ? new long[0] : ids;
    }
}
