package format;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

/**
 * Prices shown with a smaller decimal part, e.g. "¥12" large and ".34" small.
 */
public class PriceFormatter {
    private static final float DECIMAL_SIZE = 0.7f;

    /**
     * Shrinks from the decimal point to the end; null when the text has no decimal point.
     */
    public static SpannableString setDecimalStyle(String price) {
        if (price == null) {
            return null;
        }
        return setDecimalStyle(price, price.length());
    }

    /**
     * Shrinks length characters from the decimal point (".34" is 3), leaving a suffix such as
     * "/unit" as it is; null when the text has no decimal point.
     */
    public static SpannableString setDecimalStyle(String price, int length) {
        if (price == null) {
            return null;
        }
        int start = price.indexOf('.');
        if (start < 0) {
            return null;
        }
        int end = Math.min(price.length(), start + length);
        SpannableString spannable = new SpannableString(price);
        spannable.setSpan(new RelativeSizeSpan(DECIMAL_SIZE), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
