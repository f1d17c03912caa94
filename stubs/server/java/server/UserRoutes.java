package server;

import static server.Backend.route;

import java.util.LinkedHashMap;
import java.util.Map;

/** The signed-in user's paths. */
public class UserRoutes {
    static void register() {
        route("/user/info", req -> {
            Map<String, Object> data = new LinkedHashMap<>(req.user());
            data.remove("password");
            return data;
        });
    }
}
