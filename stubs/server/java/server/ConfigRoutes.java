package server;

import static server.Backend.route;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Settings the app reads by key (ConfigRepository). */
public class ConfigRoutes {
    static void register() {
        route("/config/server", req -> values(req.query("keys")));
        route("/config/client", req -> values(req.query("keys")));
    }

    /** [{configKey, value}] for each asked key the stand-in holds. */
    static List<Map<String, Object>> values(String keys) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String key : keys == null ? new String[0] : keys.split(",")) {
            if (State.config.containsKey(key)) {
                list.add(State.record("configKey", key, "value", State.config.get(key)));
            }
        }
        return list;
    }
}
