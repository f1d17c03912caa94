package com.smart.oem.basemodule.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A dialog with a title, one input and two buttons: the right one runs the action with the input
 * readable through {@link #getEdtText()}, the left one only closes.
 */
public class TwoBtnEdtAlertDialog extends Dialog {
    private final EditText editText;

    public TwoBtnEdtAlertDialog(Activity activity, String title, String text, String hint, int maxLen, String okText, String cancelText, Runnable onConfirm) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (20 * activity.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView titleView = new TextView(activity);
        titleView.setText(title);
        titleView.setTextSize(17);
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView);
        editText = new EditText(activity);
        editText.setText(text);
        editText.setHint(hint);
        editText.setSingleLine(true);
        if (maxLen > 0) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLen)});
        }
        root.addView(editText);
        LinearLayout buttons = new LinearLayout(activity);
        Button cancel = new Button(activity);
        cancel.setText(cancelText);
        cancel.setOnClickListener(v -> dismiss());
        Button ok = new Button(activity);
        ok.setText(okText);
        ok.setOnClickListener(v -> {
            dismiss();
            onConfirm.run();
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(ok, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);
    }

    public static TwoBtnEdtAlertDialog showDialog(Activity activity, String title, String hint, Runnable onConfirm) {
        return showDialog(activity, title, "", hint, 0, activity.getString(android.R.string.ok), activity.getString(android.R.string.cancel), onConfirm);
    }

    public static TwoBtnEdtAlertDialog showDialog(Activity activity, String title, String text, String hint, int maxLen, String okText, String cancelText, Runnable onConfirm) {
        TwoBtnEdtAlertDialog dialog = new TwoBtnEdtAlertDialog(activity, title, text, hint, maxLen, okText, cancelText, onConfirm);
        dialog.show();
        return dialog;
    }

    public String getEdtText() {
        return editText.getText().toString();
    }
}
