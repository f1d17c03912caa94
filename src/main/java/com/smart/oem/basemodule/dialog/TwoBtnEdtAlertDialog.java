/*
 * Builds an input dialog: AlertViews supplies the title column with no message, the EditText comes
 * next, then the cancel and ok buttons. The confirm action receives no arguments, so it reads the
 * typed text through getEdtText on this dialog.
 */
package com.smart.oem.basemodule.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.InputFilter;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A dialog with a title, one input and two buttons: the right one runs the action with the input
 * readable through {@link #getEdtText()}, the left one only closes.
 */
public class TwoBtnEdtAlertDialog extends Dialog {
    /**
     * Kept as a field so getEdtText can still read the view's text after the ok button has
     * dismissed the dialog.
     */
    private final EditText editText;

    public TwoBtnEdtAlertDialog(Activity activity, String title, String text, String hint, int maxLen, String okText, String cancelText, Runnable onConfirm) {
        super(activity);
        LinearLayout root = AlertViews.column(this, activity, title, null);
        editText = new EditText(activity);
        editText.setText(text);
        editText.setHint(hint);
        editText.setSingleLine(true);
        // A maxLen of 0 or less leaves the length unlimited; the short showDialog passes 0.
        if (maxLen > 0) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLen)});
        }
        root.addView(editText);
        AlertViews.buttons(root, cancelText, v -> dismiss(), okText, v -> {
            dismiss();
            onConfirm.run();
        });
        setContentView(root);
    }

    public static TwoBtnEdtAlertDialog showDialog(Activity activity, String title, String hint, Runnable onConfirm) {
        // Starts with an empty field and the platform's own OK and Cancel labels.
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
