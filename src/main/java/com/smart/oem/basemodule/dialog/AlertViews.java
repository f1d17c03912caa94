package com.smart.oem.basemodule.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The parts the alert dialogs share: a padded column under a centred title, an optional message,
 * and a row of two buttons.
 */
final class AlertViews {
    private AlertViews() {
    }

    /** The dialog's column, holding its title, and the message when there is one. */
    static LinearLayout column(Dialog dialog, Activity activity, String title, String msg) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (20 * activity.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView titleView = new TextView(activity);
        titleView.setText(title);
        titleView.setTextSize(17);
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView);
        if (msg != null) {
            TextView msgView = new TextView(activity);
            msgView.setText(msg);
            msgView.setPadding(0, pad / 2, 0, pad / 2);
            root.addView(msgView);
        }
        return root;
    }

    /** Adds the left (cancel) and right (ok) buttons side by side. */
    static void buttons(LinearLayout root, String cancelText, View.OnClickListener onCancel, String okText, View.OnClickListener onOk) {
        LinearLayout buttons = new LinearLayout(root.getContext());
        Button cancel = new Button(root.getContext());
        cancel.setText(cancelText);
        cancel.setOnClickListener(onCancel);
        Button ok = new Button(root.getContext());
        ok.setText(okText);
        ok.setOnClickListener(onOk);
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(ok, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
    }
}
