package server;

import static server.Backend.route;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The groups of the user's cloud phones (the phone list is in HomeRoutes). */
public class DeviceRoutes {
    static void register() {
        route("/group/simple-list", req -> {
            List<Map<String, Object>> phones = State.devicesOf(req.user());
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> g : State.groups) {
                Map<String, Object> copy = State.record("id", g.get("id"), "groupName", g.get("groupName"));
                copy.put("phoneCnt", phones.stream().filter(d -> g.get("id").equals(d.get("groupId"))).count());
                list.add(copy);
            }
            return list;
        });
    }
}
