/*
 * Shows one message as a dialog that takes its turn in a DialogQueue. The constructor fills in the
 * title and the HTML content and makes the OK button dismiss. showInQueue shows the dialog and
 * reports through onGone once it is gone, so the queue can move on. onGone runs at dismissal, or
 * at once when the activity is already finishing or destroyed.
 */
package com.smart.oem.client.index.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.Html;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.smart.oem.client.bean.MessageBean;
import com.yunshouji.yjb.R;

import dialog.DialogQueue;

/**
 * One message of the message box: its title and text, closed with "I know".
 */
public class MessageDialog extends Dialog implements DialogQueue.QueuedDialog {
    private final Activity activity;

    public MessageDialog(Activity activity, MessageBean bean) {
        super(activity);
        this.activity = activity;
        setContentView(R.layout.dialog_message);
        ((TextView) findViewById(R.id.tv_message_title)).setText(bean.getTitle());
        ((TextView) findViewById(R.id.tv_message_content)).setText(Html.fromHtml(bean.getContent(), Html.FROM_HTML_MODE_LEGACY));
        findViewById(R.id.tv_message_ok).setOnClickListener(v -> dismiss());
    }

    @Override
    public void showInQueue(Runnable onGone) {
        // A dialog cannot be shown on a finishing or destroyed activity, so it is skipped and the
        // queue is told at once.
        if (activity.isFinishing() || activity.isDestroyed()) {
            onGone.run();
            return;
        }
        // Set before show, so a dismissal by the button or by the ON_DESTROY observer hands
        // control back to the queue.
        setOnDismissListener(d -> onGone.run());
        // A screen that closes takes its dialog with it, so the queue goes on.
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    dismiss();
                }
            });
        }
        show();
    }
}
