/*
 * Builds and shows an alert with one button. The constructor lays out the title and message column
 * from AlertViews, adds one button under it and makes that column the content, and showDialog
 * constructs the dialog and shows it in a single call.
 */
package com.smart.oem.basemodule.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * A dialog with a title, a message and one button, which closes it and runs the action.
 */
public class OneButtonAlertDialog extends Dialog {

    public OneButtonAlertDialog(Activity activity, String title, String msg, boolean cancelable, String btnText, Runnable onClick) {
        super(activity);
        // When false, neither the back key nor a touch outside closes the dialog, so the button is
        // the only way out.
        setCancelable(cancelable);
        LinearLayout root = AlertViews.column(this, activity, title, msg);
        Button button = new Button(activity);
        button.setText(btnText);
        button.setOnClickListener(v -> {
            // Dismissing before running the action lets the action open another dialog or finish
            // the activity. onClick is run without a null check.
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
