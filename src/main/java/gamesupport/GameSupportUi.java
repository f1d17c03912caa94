package gamesupport;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.smart.oem.basemodule.dialog.OneButtonAlertDialog;
import com.smart.oem.client.bean.GameSupportBean;
import com.yunshouji.yjb.R;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The buy screen's supported-games row, and its answer to a refused order.
 */
public class GameSupportUi {
    private static final Pattern NUMBER = Pattern.compile("\\d+");

    /**
     * The row shows only for a product that supports games.
     */
    public static void updateGameSupportUI(Context host, List<GameSupportBean> games, View llGameSupport, View llGameParent) {
        int visibility = games != null && !games.isEmpty() ? View.VISIBLE : View.GONE;
        llGameSupport.setVisibility(visibility);
        llGameParent.setVisibility(visibility);
    }

    /**
     * Shows why the server refused the order. On OK the order button takes taps again and the
     * retry brings the coupons up to date.
     */
    public static void showOrderErrorDialog(Activity host, int code, String msg, View confirmBtn, Runnable retry,
                                            Object coupon, Object viewModel, int count, int number, long skuId, int type) {
        OneButtonAlertDialog.showDialog(host, host.getString(R.string.tip), msg, false, host.getString(R.string.determine), () -> {
            confirmBtn.setEnabled(true);
            confirmBtn.setClickable(true);
            if (retry != null) {
                retry.run();
            }
        });
    }

    /**
     * The first whole number in the text (e.g. a count the server names), or 0 without one.
     */
    public static int getFirstNumber(String text) {
        if (text == null) {
            return 0;
        }
        Matcher matcher = NUMBER.matcher(text);
        if (!matcher.find()) {
            return 0;
        }
        try {
            return Integer.parseInt(matcher.group());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
