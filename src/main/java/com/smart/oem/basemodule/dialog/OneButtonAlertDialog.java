package com.smart.oem.basemodule.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A dialog with a title, a message and one button, which closes it and runs the action.
 */
public class OneButtonAlertDialog extends Dialog {

    public OneButtonAlertDialog(Activity activity, String title, String msg, boolean cancelable, String btnText, Runnable onClick) {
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
        Button button = new Button(activity);
        button.setText(btnText);
        button.setOnClickListener(v -> {
            dismiss();
            onClick.run();
        });
        root.addView(button);
        setContentView(root);
    }

    public static OneButtonAlertDialog showDialog(Activity activity, String title, String msg, boolean cancelable, String btnText, Runnable onClick) {
        OneButtonAlertDialog dialog = new OneButtonAlertDialog(activity, title, msg, cancelable, btnText, onClick);
        dialog.show();
        return dialog;
    }
}
