package server;

import static server.Backend.route;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Cloning and transferring phones. A clone applies one of the user's templates to phones and is
 * done at once (each phone status 3); transferring hands phones to another account (one of
 * LoginRoutes.users) after the SMS code sent for function type 13, and moves them from the
 * sender's list to the receiver's. Phones granted in or out, or busy, can't be transferred. Both
 * keep a history, newest first; one transfer from {@link #SENDER} to the seeded user is already
 * received.
 */
public class CloneRoutes {
    public static final String SENDER = "U10003";
    static final String NOT_TRANSFERABLE = "These phones can't be transferred";
    public static List<Map<String, Object>> templates;
    public static List<Map<String, Object>> clones;
    public static List<Map<String, Object>> transfers;

    /** Called by State.seed(), after HomeRoutes.seed(). */
    static void seed() {
        templates = new ArrayList<>();
        templates.add(State.record("id", 1L, "userTemplateName", "Game setup", "fileSize", 2048L, "phoneGradeId", 1L));
        templates.add(State.record("id", 2L, "userTemplateName", "Office apps", "fileSize", 3145728L, "phoneGradeId", 1L));
        clones = new ArrayList<>();
        transfers = new ArrayList<>();
        List<Map<String, Object>> items = new ArrayList<>();
        items.add(State.record("phoneName", "Gift phone", "phoneNo", "P90", "osType", "Android", "os", "10", "status", 3));
        transfers.add(State.record("giveNo", "G900", "createTime", System.currentTimeMillis() - State.DAY,
                "recipientUser", State.user.get("userNo"), "oldUserNo", SENDER, "itemList", items));
        HomeRoutes.statements.put("PHONE_CLONE_RULE", State.record("title", "Clone rules",
                "content", "<p>Cloning writes the template's apps and data over the chosen phones.</p>"));
        HomeRoutes.statements.put("PHONE_GIVE_RULE", State.record("title", "Transfer rules",
                "content", "<p>Transferred phones leave your account for good.</p>"));
    }

    static void register() {
        // The templates for the phone's grade; every template for a batch (-1).
        route("/clone/template/list", req -> {
            req.user();
            long id = Long.parseLong(req.query("userPhoneId"));
            Object grade = id == -1 ? null : State.device(id).get("phoneGradeId");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> t : templates) {
                if (id == -1 || t.get("phoneGradeId").equals(grade)) {
                    list.add(t);
                }
            }
            return list;
        });
        route("/clone/create", req -> {
            req.user();
            Map<String, Object> template = null;
            for (Map<String, Object> t : templates) {
                if (String.valueOf(t.get("id")).equals(req.str("templateId"))) {
                    template = t;
                }
            }
            if (template == null) {
                throw new Backend.Fail(404, "No such template");
            }
            long[] ids = HomeRoutes.ids(req);
            if (ids.length == 0) {
                throw new Backend.Fail(400, "Choose the phones to clone");
            }
            List<Map<String, Object>> infos = new ArrayList<>();
            for (long id : ids) {
                infos.add(State.record("phoneNo", State.device(id).get("phoneNo"), "status", 3));
            }
            String no = "C" + State.newId();
            clones.add(0, State.record("reductionNo", no, "createTime", String.valueOf(System.currentTimeMillis()),
                    "templateName", template.get("userTemplateName"), "fileSize", template.get("fileSize"), "cloneInfos", infos));
            return no;
        });
        route("/clone/history", req -> {
            req.user();
            return page(req, clones);
        });
        route("/transfer/check", req -> {
            req.user();
            if (!transferable(HomeRoutes.ids(req))) {
                throw new Backend.Fail(400, NOT_TRANSFERABLE);
            }
            return true;
        });
        route("/transfer/submit", req -> {
            Map<String, Object> user = req.user();
            Map<String, Object> recipient = LoginRoutes.find("userNo", req.str("recipientUserNo"));
            if (recipient == null) {
                throw new Backend.Fail(404, "No such account: " + req.str("recipientUserNo"));
            }
            if (recipient == user) {
                throw new Backend.Fail(400, "You can't transfer phones to yourself");
            }
            LoginRoutes.useCode(user.get("mobile") + ":13", req.str("code"));
            long[] ids = HomeRoutes.ids(req);
            if (!transferable(ids)) {
                throw new Backend.Fail(400, NOT_TRANSFERABLE);
            }
            List<Map<String, Object>> items = new ArrayList<>();
            for (long id : ids) {
                Map<String, Object> d = State.device(id);
                d.put("userNo", recipient.get("userNo"));
                d.put("groupId", 0L);
                items.add(State.record("phoneName", d.get("phoneName"), "phoneNo", d.get("phoneNo"), "osType", "Android",
                        "os", String.valueOf(d.getOrDefault("os", "10")), "status", 3));
            }
            String no = "G" + State.newId();
            transfers.add(0, State.record("giveNo", no, "createTime", System.currentTimeMillis(), "recipientUser",
                    recipient.get("userNo"), "oldUserNo", user.get("userNo"), "autoReset", req.str("autoReset"), "itemList", items));
            return no;
        });
        route("/transfer/history", req -> {
            // type 1: the user's own transfers; 2: the ones the user received.
            String key = "2".equals(req.query("type")) ? "recipientUser" : "oldUserNo";
            Object userNo = req.user().get("userNo");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> t : transfers) {
                if (userNo.equals(t.get(key))) {
                    list.add(t);
                }
            }
            return page(req, list);
        });
    }

    /** Some phones, each the user's own (not granted in or out) and idle. */
    static boolean transferable(long[] ids) {
        for (long id : ids) {
            Map<String, Object> d = State.device(id);
            if (((Number) d.get("ownership")).intValue() != 0 || ((Number) d.get("businessStatus")).intValue() != 0) {
                return false;
            }
        }
        return ids.length > 0;
    }

    /** {list, total} of the page that pageNo and pageSize name. */
    static Map<String, Object> page(Backend.Req req, List<Map<String, Object>> list) {
        int pageNo = Integer.parseInt(req.query("pageNo"));
        int pageSize = Integer.parseInt(req.query("pageSize"));
        int from = Math.min(list.size(), (pageNo - 1) * pageSize);
        return State.record("list", new ArrayList<>(list.subList(from, Math.min(list.size(), from + pageSize))), "total", list.size());
    }
}
