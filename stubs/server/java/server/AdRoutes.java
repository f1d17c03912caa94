package server;

import static server.Backend.route;

/**
 * The server side of the home screen's promotion ads: an in-list ad whose tap asks the server for
 * a free trial phone (an "activity" ad), and that request, which adds the phone to the user's list.
 */
public class AdRoutes {
    public static final String FREE_PHONE_PATH = "activity/free-phone";

    /** Called by State.seed(), after HomeRoutes.seed() has set the ad list. */
    static void seed() {
        HomeRoutes.ads.add(State.record("id", 3, "adPosition", "device_preview", "picUrl", HomeRoutes.PICTURE,
                "showStatus", 0, "viewDuration", 3, "linkType", 2, "linkUrl", FREE_PHONE_PATH,
                "activityBody", "{\"days\":1}", "activityType", "free_phone"));
    }

    static void register() {
        route("/" + FREE_PHONE_PATH, req -> {
            long id = State.newId();
            State.devices.add(State.record("userPhoneId", id, "instanceNo", "INS" + id, "phoneNo", "T" + id,
                    "phoneId", id, "phoneName", "Trial phone", "groupId", 1L, "trial", true,
                    "expireTime", System.currentTimeMillis() + req.body().get("days").getAsLong() * State.DAY,
                    "phoneGradeId", 1L, "onlineStatus", 0, "maintainStatus", 0, "businessStatus", 0,
                    "rootStatus", 0, "ownership", 0, "userNo", req.user().get("userNo"),
                    "width", 720, "height", 1280, "dpi", 320));
            return State.record("msg", "A free trial phone was added to your list");
        });
    }
}
