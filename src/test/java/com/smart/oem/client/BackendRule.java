package com.smart.oem.client;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.rules.ExternalResource;

import java.util.function.BooleanSupplier;

import config.AppConfig;
import config.RetrofitManager;
import server.Backend;
import server.State;

/**
 * Runs the backend stand-in (stubs/server) in-process for a test, on the port of the setting
 * "backend.port" (default 0: a free port), with freshly seeded state, and points the app at it.
 * Use: {@code @Rule public BackendRule backend = new BackendRule();} then act, and
 * {@code assertTrue(BackendRule.waitFor(() -> ...))} while the answer travels.
 */
public class BackendRule extends ExternalResource {
    @Override
    protected void before() throws Throwable {
        Backend.start(Integer.getInteger("backend.port", 0));
        AppConfig.BASEURL = Backend.url();
        AppConfig.accessToken = "";
        RetrofitManager.getInstance().reSetRetrofitClient();
        // The last accepted tap outlives a test, while each test's clock starts over.
        java.lang.reflect.Field lastClick = utils.ClickUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, -utils.ClickUtils.MIN_CLICK_DELAY_TIME);
    }

    @Override
    protected void after() {
        Backend.stop();
    }

    /** Signs the seeded user in, as login would: the next requests carry the token. */
    public void login() {
        AppConfig.accessToken = State.issueToken(State.user);
    }

    /** Idles the main looper until the condition holds (true) or 10 s pass (false). */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return false;
            }
        }
    }
}
