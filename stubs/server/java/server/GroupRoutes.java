package server;

import static server.Backend.route;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Groups and the device commands: create, rename and delete a group, list every group with its
 * phones, move phones to a group; reboot, reset, speed up and rename phones. A command on a phone
 * is recorded on it as "lastCommand"; group 0 is the default group, where the phones of a deleted
 * group go.
 */
public class GroupRoutes {
    static void register() {
        route("/group/create", req -> {
            req.user();
            String name = req.str("groupName");
            checkName(name);
            Map<String, Object> group = State.record("id", State.newId(), "groupName", name);
            State.groups.add(group);
            return group;
        });
        route("/group/update", req -> {
            req.user();
            String name = req.str("groupName");
            checkName(name);
            group(req.field("id", Long.class)).put("groupName", name);
            return true;
        });
        route("/group/delete", req -> {
            req.user();
            Map<String, Object> group = group(req.field("id", Long.class));
            State.groups.remove(group);
            for (Map<String, Object> d : State.devices) {
                if (group.get("id").equals(d.get("groupId"))) {
                    d.put("groupId", 0L);
                }
            }
            return true;
        });
        // Every group, the default one (id 0) first, each with its phones.
        route("/group/all-device", req -> {
            List<Map<String, Object>> mine = State.devicesOf(req.user());
            List<Map<String, Object>> groups = new ArrayList<>();
            groups.add(State.record("id", 0L, "groupName", "Default"));
            groups.addAll(State.groups);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> g : groups) {
                List<Map<String, Object>> phones = new ArrayList<>();
                for (Map<String, Object> d : mine) {
                    if (g.get("id").equals(d.get("groupId"))) {
                        phones.add(d);
                    }
                }
                list.add(State.record("id", g.get("id"), "groupName", g.get("groupName"),
                        "phoneCnt", phones.size(), "instancePhones", phones));
            }
            return list;
        });
        route("/phone/set-group", req -> {
            req.user();
            long groupId = req.field("groupId", Long.class);
            if (groupId != 0) {
                group(groupId);
            }
            for (long id : req.field("userPhoneIds", long[].class)) {
                State.device(id).put("groupId", groupId);
            }
            return true;
        });
        route("/phone/reboot", req -> command(req, "reboot"));
        route("/phone/reset", req -> command(req, "reset"));
        route("/phone/speed-up", req -> command(req, "speed-up"));
        route("/phone/rename", req -> {
            req.user();
            State.device(req.field("userPhoneId", Long.class)).put("phoneName", phoneName(req));
            return true;
        });
        route("/phone/rename-batch", req -> {
            req.user();
            String name = phoneName(req);
            long[] ids = req.field("userPhoneIds", long[].class);
            for (long id : ids) {
                State.device(id).put("phoneName", name);
            }
            return State.record("userPhoneIds", ids, "phoneName", name);
        });
    }

    private static String phoneName(Backend.Req req) {
        String name = req.str("phoneName");
        if (name == null || name.trim().isEmpty()) {
            throw new Backend.Fail(400, "The device name cannot be empty");
        }
        return name;
    }

    /** Records the command on each phone of the body, a JSON array of userPhoneIds. */
    private static Object command(Backend.Req req, String command) {
        req.user();
        long[] ids = Backend.GSON.fromJson(req.json(), long[].class);
        if (ids == null || ids.length == 0) {
            throw new Backend.Fail(400, "No device");
        }
        for (long id : ids) {
            State.device(id).put("lastCommand", command);
        }
        return true;
    }

    private static void checkName(String name) {
        if (name == null || name.isEmpty() || name.length() > 20) {
            throw new Backend.Fail(400, "A group name has 1 to 20 characters");
        }
    }

    private static Map<String, Object> group(Long id) {
        for (Map<String, Object> g : State.groups) {
            if (g.get("id").equals(id)) {
                return g;
            }
        }
        throw new Backend.Fail(404, "No such group: " + id);
    }
}
