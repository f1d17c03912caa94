package com.smart.oem.basemodule.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.LinearLayout;

/**
 * A dialog with a title, a message and two buttons: the right one closes and runs the action, the
 * left one closes and runs the cancel action, if any.
 */
public class TwoButtonAlertDialog extends Dialog {

    public TwoButtonAlertDialog(Activity activity, boolean cancelable, String title, String msg, String okText, String cancelText, Runnable onConfirm, Runnable onCancel) {
        super(activity);
        setCancelable(cancelable);
        LinearLayout root = AlertViews.column(this, activity, title, msg);
        AlertViews.buttons(root, cancelText, v -> {
            dismiss();
            if (onCancel != null) {
                onCancel.run();
            }
        }, okText, v -> {
            dismiss();
            onConfirm.run();
        });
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
