package util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Counts down on the get-code button: the button is locked and shows the seconds left, and at the
 * end it shows its own text again and takes taps again.
 */
public class CodeCountDownTimer extends CountDownTimer {
    private final TextView textView;
    private final CharSequence text;

    public CodeCountDownTimer(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.text = textView.getText();
        textView.setClickable(false);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        textView.setText((millisUntilFinished + 999) / 1000 + "s");
    }

    /**
     * Callers lock the button through setClickable or setEnabled: both are given back.
     */
    @Override
    public void onFinish() {
        textView.setText(text);
        textView.setClickable(true);
        textView.setEnabled(true);
    }
}
