package utils;

import android.app.Activity;

import java.util.HashMap;

/**
 * Stand-in for the captcha service the app shows before it asks for a verification code (a remote
 * service that can't be had). It asks nothing and answers at once as a passed captcha: "result"
 * TRUE and an "encode" token.
 */
public class CaptchaHelper {
    public interface Callback {
        void onResult(HashMap<String, Object> result);
    }

    public static void launch(Activity activity, Callback callback) {
        HashMap<String, Object> result = new HashMap<>();
        result.put("result", Boolean.TRUE);
        result.put("encode", "captcha-stand-in");
        callback.onResult(result);
    }
}
