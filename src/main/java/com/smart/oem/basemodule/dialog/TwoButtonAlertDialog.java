package com.smart.oem.basemodule.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A dialog with a title, a message and two buttons: the right one closes and runs the action, the
 * left one closes and runs the cancel action, if any.
 */
public class TwoButtonAlertDialog extends Dialog {

    public TwoButtonAlertDialog(Activity activity, boolean cancelable, String title, String msg, String okText, String cancelText, Runnable onConfirm, Runnable onCancel) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(cancelable);
        int pad = (int) (20 * activity.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView titleView = new TextView(activity);
        titleView.setText(title);
        titleView.setTextSize(17);
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView);
        TextView msgView = new TextView(activity);
        msgView.setText(msg);
        msgView.setPadding(0, pad / 2, 0, pad / 2);
        root.addView(msgView);
        LinearLayout buttons = new LinearLayout(activity);
        Button cancel = new Button(activity);
        cancel.setText(cancelText);
        cancel.setOnClickListener(v -> {
            dismiss();
            if (onCancel != null) {
                onCancel.run();
            }
        });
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

    public static TwoButtonAlertDialog showDialog(Activity activity, String title, String msg, Runnable onConfirm) {
        return showDialog(activity, true, title, msg, activity.getString(android.R.string.ok), activity.getString(android.R.string.cancel), onConfirm, null);
    }

    public static TwoButtonAlertDialog showDialog(Activity activity, boolean cancelable, String title, String msg, String okText, String cancelText, Runnable onConfirm, Runnable onCancel) {
        TwoButtonAlertDialog dialog = new TwoButtonAlertDialog(activity, cancelable, title, msg, okText, cancelText, onConfirm, onCancel);
        dialog.show();
        return dialog;
    }
}
