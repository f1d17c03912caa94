package utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.smart.oem.basemodule.base.BaseApplication;

import java.util.regex.Pattern;

/**
 * Short messages to the user, and the small input rules the screens check before they send.
 */
public class ToastUtils {
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    /** 8 to 16 letters and digits, with at least one of each (the rule settingPasswordTips states). */
    private static final Pattern NUMBER_LETTER = Pattern.compile("^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{8,16}$");

    /**
     * Shows the text as a toast on the main thread; an empty text shows nothing.
     */
    public static void showToast(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Context context = BaseApplication.getApplication();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, msg, Toast.LENGTH_SHORT).show());
        }
    }

    public static void showErrorToast(String msg) {
        showToast(msg);
    }

    public static boolean isNumberLetter(String text) {
        return text != null && NUMBER_LETTER.matcher(text).matches();
    }

    public static boolean isValidEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
