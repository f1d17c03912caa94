/*
 * Serves sign-in from in-memory maps filled by seed(), so seed() must run before any handler is
 * called. A code is never generated: each send-code route stores the fixed State.CODE under
 * "number:type" or "address:bizType". useCode() removes that entry on its first match, so reusing
 * the same code fails with 1003.
 */
package server;

import static server.Backend.route;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Sign-in and its neighbours: SMS and e-mail codes (the code it sends, {@link State#CODE}, is
 * accepted once, for the number or address and purpose it was sent for), login by code (a new
 * number signs up) or password (a weak password is flagged), password resets, the client
 * functions and tenants, the sign-in statements, the e-mail binding and the message details.
 */
public class LoginRoutes {
    /** A second account whose password is too weak. */
    public static final String WEAK_MOBILE = "13600000000";
    public static final String WEAK_PASSWORD = "123456";
    /** A third account with a user name for username login. */
    public static final String NAMED_MOBILE = "13700000000";
    public static final String USER_NAME = "player01";

    /** Codes sent and not used yet: "mobile:functionType" or "email:bizType" -> code. */
    public static Map<String, String> codes;
    public static List<Map<String, Object>> users;
    /** Client number -> tenant id. */
    public static Map<String, String> tenants;
    /** The client function CAN_USE_USERNAME_LOGIN. */
    public static boolean usernameLogin;
    public static boolean inviteCodeEnable;
    /** The client functions "product_buy" (buying phones) and "activation_code". */
    public static boolean productBuy;
    public static boolean activationCode;
    /** Every message by id, as the message detail reads it. */
    public static Map<Long, Map<String, Object>> messages;

    /** Called by State.seed(), after HomeRoutes.seed(). */
    static void seed() {
        codes = new HashMap<>();
        users = new ArrayList<>();
        users.add(State.user);
        users.add(State.record("userNo", "U10002", "mobile", WEAK_MOBILE, "password", WEAK_PASSWORD, "userName", null, "email", null));
        users.add(State.record("userNo", "U10003", "mobile", NAMED_MOBILE, "password", State.PASSWORD, "userName", USER_NAME,
                "email", "player@example.com"));
        tenants = new HashMap<>();
        tenants.put("", "1");
        tenants.put("c12ess", "12");
        tenants.put("c22190", "22");
        usernameLogin = false;
        inviteCodeEnable = true;
        productBuy = true;
        activationCode = true;
        State.config.put("PUBLIC_EMAIL_PASSWD", "1");
        HomeRoutes.statements.put("USER_AGREEMENT", State.record("title", "User Agreement",
                "content", "<p>You use the cloud phones under these terms.</p>"));
        HomeRoutes.statements.put("PRIVACY_POLICY", State.record("title", "Privacy Policy",
                "content", "<p>We keep your number and what you run on your phones.</p>"));
        messages = new LinkedHashMap<>();
        for (Map<String, Object> m : HomeRoutes.messages) {
            messages.put((Long) m.get("id"), m);
        }
        messages.put(2L, State.record("id", 2L, "channel", 2, "title", "Maintenance",
                "content", "<p>Maintenance: 100% done, zone #1, café</p>", "createTime", "1767225600000",
                "links", "{\"type\":\"1\",\"path\":\"https://example.com/notice\"}", "readStatus", false));
    }

    static void register() {
        route("/sms/send-code", req -> {
            String mobile = req.str("mobile");
            String type = req.str("functionType");
            if (mobile == null || !mobile.matches("\\d{11}")) {
                throw new Backend.Fail(400, "Invalid phone number");
            }
            if ("4".equals(type) && find("mobile", mobile) == null) {
                throw new Backend.Fail(404, "This number has no account");
            }
            // Nothing is sent from here. The fixed State.CODE is only recorded, so any client that
            // submits it passes the check for this number and type.
            codes.put(mobile + ":" + type, State.CODE);
            return true;
        });
        route("/user/verify-code", req -> {
            String mobile = (String) req.user().get("mobile");
            codes.put(mobile + ":" + req.str("functionType"), State.CODE);
            return true;
        });
        route("/login/sms", req -> {
            String mobile = req.str("mobile");
            useCode(mobile + ":1", req.str("smsCode"));
            Map<String, Object> user = find("mobile", mobile);
            if (user == null) {
                user = State.record("userNo", "U" + State.newId(), "mobile", mobile, "password", null, "userName", null,
                        "email", null, "inviteCode", req.str("inviteCode"));
                users.add(user);
            }
            return session(user, false);
        });
        route("/login/password", req -> {
            String account = req.str("account");
            Map<String, Object> user = find("mobile", account);
            if (user == null && "true".equals(req.str("usernameLogin"))) {
                user = find("userName", account);
            }
            String password = req.str("password");
            if (user == null || password == null || !password.equals(user.get("password"))) {
                throw new Backend.Fail(1001, "Wrong account or password");
            }
            return session(user, !strong(password));
        });
        route("/login/invite-code-enable", req -> inviteCodeEnable);
        route("/client/functions", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            list.add(State.record("key", "CAN_USE_USERNAME_LOGIN", "enable", usernameLogin ? 1 : 0));
            list.add(State.record("key", "product_buy", "enable", productBuy ? 1 : 0));
            list.add(State.record("key", "activation_code", "enable", activationCode ? 1 : 0));
            return list;
        });
        route("/tenant/secure", req -> {
            String clientNo = req.query("clientNo") == null ? "" : req.query("clientNo");
            if (!tenants.containsKey(clientNo)) {
                throw new Backend.Fail(404, "Unknown client number: " + clientNo);
            }
            return tenants.get(clientNo);
        });
        route("/password/forgot", req -> {
            String mobile = req.str("mobile");
            useCode(mobile + ":4", req.str("smsCode"));
            return setPassword(find("mobile", mobile), req.str("password"));
        });
        route("/password/forgot-by-email", req -> {
            String email = req.str("email");
            useCode(email + ":FORGOT_PWD", req.str("emailCode"));
            return setPassword(find("email", email), req.str("password"));
        });
        route("/password/weak-reset", req -> setPassword(req.user(), req.str("password")));
        route("/email/send-code", req -> {
            String email = req.str("email");
            String bizType = req.str("bizType");
            if ("BIND_EMAIL".equals(bizType)) {
                req.user();
            } else if (find("email", email) == null) {
                throw new Backend.Fail(404, "No account has this e-mail");
            }
            // As with SMS, no e-mail leaves this stub: only the fixed State.CODE is stored for the
            // address and bizType.
            codes.put(email + ":" + bizType, State.CODE);
            return true;
        });
        route("/email/bind", req -> {
            Map<String, Object> user = req.user();
            String email = req.str("email");
            useCode(email + ":BIND_EMAIL", req.str("emailCode"));
            user.put("email", email);
            return true;
        });
        route("/email/status", req -> {
            String email = (String) req.user().get("email");
            return State.record("bound", email != null, "emailMasked", email == null ? null : email.charAt(0) + "***" + email.substring(email.indexOf('@')));
        });
        route("/email/unbind", req -> {
            Map<String, Object> user = req.user();
            useCode(user.get("mobile") + ":24", req.str("smsCode"));
            user.put("email", null);
            return true;
        });
        route("/statement/names", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String type : String.valueOf(req.query("types")).split(",")) {
                Map<String, Object> statement = HomeRoutes.statements.get(type);
                if (statement != null) {
                    list.add(State.record("title", "《" + statement.get("title") + "》", "agreementId", type));
                }
            }
            return list;
        });
        route("/message/detail", req -> {
            req.user();
            Map<String, Object> message = messages.get(Long.parseLong(req.query("id")));
            if (message == null) {
                throw new Backend.Fail(404, "No such message");
            }
            return message;
        });
        route("/message/read", req -> {
            req.user();
            for (long id : req.field("ids", long[].class)) {
                if (messages.containsKey(id)) {
                    messages.get(id).put("readStatus", true);
                }
            }
            return true;
        });
    }

    /** The user whose field has this value, or null. */
    public static Map<String, Object> find(String field, String value) {
        for (Map<String, Object> user : users) {
            if (value != null && value.equals(user.get(field))) {
                return user;
            }
        }
        return null;
    }

    /** Accepts the code sent for the key once; any other code is refused. */
    static void useCode(String key, String code) {
        if (code == null || !code.equals(codes.get(key))) {
            throw new Backend.Fail(1003, "Wrong verification code");
        }
        codes.remove(key);
    }

    /** 8 to 16 letters and digits with both, the rule the app states. */
    static boolean strong(String password) {
        return password.matches("^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{8,16}$");
    }

    static boolean setPassword(Map<String, Object> user, String password) {
        if (user == null) {
            throw new Backend.Fail(404, "No such account");
        }
        if (password == null || !strong(password)) {
            throw new Backend.Fail(1002, "The password is too weak");
        }
        user.put("password", password);
        return true;
    }

    /** A LoginRes: new tokens for the user. */
    static Map<String, Object> session(Map<String, Object> user, boolean weakPassword) {
        return State.record("accessToken", State.issueToken(user), "refreshToken", State.issueToken(user),
                "weakPassword", weakPassword, "userInfo", State.record("userNo", user.get("userNo"), "mobile", user.get("mobile")));
    }
}
