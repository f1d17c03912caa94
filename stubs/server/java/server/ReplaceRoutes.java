package server;

import static server.Backend.route;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Replacing cloud phones: the reasons, zones and systems to choose from, the preview of which
 * phones can be replaced, and the replacement itself. A phone the state marks "replaceable" false
 * (phone 5 as seeded) is refused with a remark; a replaced phone gets a new instance, and the chosen
 * system and zone.
 */
public class ReplaceRoutes {
    static final String NOT_REPLACEABLE = "This phone can't be replaced now";
    /** Dictionary entries by type. */
    static Map<String, List<Map<String, Object>>> dicts;
    static List<Map<String, Object>> zones;
    /** The systems a grade of phone can run, by grade id. */
    static Map<String, List<Map<String, Object>>> systems;

    /** Called by State.seed(). */
    static void seed() {
        for (Map<String, Object> d : State.devices) {
            d.put("replaceable", ((Number) d.get("userPhoneId")).longValue() != 5);
        }
        State.config.put("PHONE_REPLACE_IS_CAN_SAME_GRADE_MODEL", "1");
        State.config.put("PHONE_REPLACE_BY_BATCH_COUNT_LIMIT", "10");
        State.config.put("device.phone.replace.switch", "2");
        dicts = new HashMap<>();
        dicts.put("displace_reason", Arrays.asList(State.record("label", "The phone is slow", "value", "1"),
                State.record("label", "The network is unstable", "value", "2"),
                State.record("label", "Other", "value", "3")));
        zones = Arrays.asList(State.record("id", "1", "zoneName", "East"), State.record("id", "2", "zoneName", "South"));
        Map<String, Object> android10 = State.record("os", "android10", "osName", "Android 10");
        Map<String, Object> android12 = State.record("os", "android12", "osName", "Android 12");
        systems = new HashMap<>();
        systems.put("1", Arrays.asList(android10, android12));
        systems.put("2", Arrays.asList(android12));
    }

    static void register() {
        route("/dict", req -> dicts.getOrDefault(req.query("type"), new ArrayList<>()));
        route("/zone/list", req -> zones);
        // The systems every asked grade can run.
        route("/grade/config", req -> {
            List<Map<String, Object>> list = null;
            for (String grade : String.valueOf(req.query("gradeModels")).split(",")) {
                List<Map<String, Object>> gradeSystems = systems.getOrDefault(grade, new ArrayList<>());
                if (list == null) {
                    list = new ArrayList<>(gradeSystems);
                }
                list.retainAll(gradeSystems);
            }
            return list;
        });
        route("/phone/replace/preview", req -> {
            req.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (long id : HomeRoutes.ids(req)) {
                list.add(check(State.device(id)));
            }
            return list;
        });
        route("/phone/replace/submit", req -> {
            req.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (long id : HomeRoutes.ids(req)) {
                Map<String, Object> d = State.device(id);
                Map<String, Object> result = check(d);
                if (Boolean.TRUE.equals(d.get("replaceable"))) {
                    d.put("instanceNo", "INS" + State.newId());
                    d.put("screenShotUrl", null);
                    d.put("replaceType", req.str("replaceType"));
                    d.put("replaceReason", req.str("reason"));
                    if (req.str("os") != null) {
                        d.put("os", req.str("os"));
                    }
                    if (req.str("zoneId") != null && !"0".equals(req.str("zoneId"))) {
                        d.put("zoneId", req.str("zoneId"));
                    }
                }
                list.add(result);
            }
            return list;
        });
    }

    /** {userPhoneId, phoneName, status 1, or status 0 with the remark why not}. */
    static Map<String, Object> check(Map<String, Object> d) {
        boolean ok = Boolean.TRUE.equals(d.get("replaceable"));
        return State.record("userPhoneId", d.get("userPhoneId"), "phoneName", d.get("phoneName"),
                "status", ok ? 1 : 0, "remarks", ok ? "" : NOT_REPLACEABLE);
    }
}
