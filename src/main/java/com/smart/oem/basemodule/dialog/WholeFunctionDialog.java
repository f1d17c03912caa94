/*
 * Shows a notice dialog set up through Builder. The builder collects resource ids, texts and
 * actions. Its show() constructs the dialog around the builder and shows it, and onCreate then
 * inflates the layout and applies each setting, hiding the views whose setting is unset. Settings
 * are read in onCreate, which runs when the dialog is first shown, so changing the builder after
 * show() does not alter a dialog already on screen.
 */
package com.smart.oem.basemodule.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yunshouji.yjb.R;

/**
 * A notice dialog: icon, title, message and an optional notice line on a picture background, with
 * two buttons (left, right) or a single one. Every button closes the dialog and then runs its
 * action, if it has one.
 */
public class WholeFunctionDialog extends Dialog {
    /**
     * The builder itself is kept, not copied; onCreate reads its fields.
     */
    private final Builder builder;

    /**
     * Private, so a dialog comes only from Builder.show().
     */
    private WholeFunctionDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, because a window feature has to be requested before
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_whole_function);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        LinearLayout content = findViewById(R.id.whole_function_content);
        // 0 means unset for every resource field here. If both background settings are given, the
        // drawable set below replaces the colour, since both write the same background.
        if (builder.bgColorResource != 0) {
            content.setBackgroundColor(getContext().getColor(builder.bgColorResource));
        }
        if (builder.bgResource != 0) {
            content.setBackgroundResource(builder.bgResource);
        }
        ImageView icon = findViewById(R.id.whole_function_icon);
        // An unset icon or title is set to GONE, so it takes no space in the layout.
        if (builder.icon != 0) {
            icon.setImageResource(builder.icon);
        } else {
            icon.setVisibility(View.GONE);
        }
        TextView title = findViewById(R.id.whole_function_title);
        if (builder.title != 0) {
            title.setText(builder.title);
        } else {
            title.setVisibility(View.GONE);
        }
        ((TextView) findViewById(R.id.whole_function_msg)).setText(builder.msg);
        TextView notice = findViewById(R.id.whole_function_notice);
        // A null or empty notice hides the line. The gravity, START unless set, is applied only
        // when there is text.
        if (!TextUtils.isEmpty(builder.noticeText)) {
            notice.setText(builder.noticeText);
            notice.setGravity(builder.noticeGravity);
        } else {
            notice.setVisibility(View.GONE);
        }
        TextView left = findViewById(R.id.whole_function_left);
        TextView right = findViewById(R.id.whole_function_right);
        TextView single = findViewById(R.id.whole_function_single);
        // singleButton chooses which buttons exist: the single one alone, or left and right
        // together. The texts and actions of the other mode are ignored.
        if (builder.singleButton) {
            left.setVisibility(View.GONE);
            right.setVisibility(View.GONE);
            bind(single, builder.singleButtonText, builder.singleRunnable);
        } else {
            single.setVisibility(View.GONE);
            bind(left, builder.leftText, builder.leftRunnable);
            bind(right, builder.rightText, builder.rightRunnable);
        }
    }

    /**
     * An empty text keeps the label the layout gives the button. A click dismisses first and then
     * runs the action if there is one, so a null action makes a plain close button.
     */
    private void bind(TextView button, String text, Runnable action) {
        if (!TextUtils.isEmpty(text)) {
            button.setText(text);
        }
        button.setOnClickListener(v -> {
            dismiss();
            if (action != null) {
                action.run();
            }
        });
    }

    /**
     * Each setter stores one value and returns the builder for chaining. Unset numbers stay 0 and
     * unset texts stay null, which onCreate treats as absent.
     */
    public static class Builder {
        private final Context context;
        private int title;
        private String msg;
        private String noticeText;
        private int noticeGravity = android.view.Gravity.START;
        private int bgColorResource;
        private int bgResource;
        private int icon;
        private String leftText;
        private String rightText;
        private Runnable leftRunnable;
        private Runnable rightRunnable;
        private boolean singleButton;
        private String singleButtonText;
        private Runnable singleRunnable;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Takes a string resource id, unlike setMsg, which takes the text itself.
         */
        public Builder setTitle(int title) {
            this.title = title;
            return this;
        }

        public Builder setMsg(String msg) {
            this.msg = msg;
            return this;
        }

        public Builder setNoticeText(String noticeText) {
            this.noticeText = noticeText;
            return this;
        }

        public Builder setNoticeGravity(int noticeGravity) {
            this.noticeGravity = noticeGravity;
            return this;
        }

        public Builder setBgColorResource(int bgColorResource) {
            this.bgColorResource = bgColorResource;
            return this;
        }

        public Builder setBgResource(int bgResource) {
            this.bgResource = bgResource;
            return this;
        }

        public Builder setIcon(int icon) {
            this.icon = icon;
            return this;
        }

        public Builder setLeftText(String leftText) {
            this.leftText = leftText;
            return this;
        }

        public Builder setRightText(String rightText) {
            this.rightText = rightText;
            return this;
        }

        /**
         * Resolves the string id at once through the builder's context and stores the text, the
         * same as the String overload does.
         */
        public Builder setRightText(int rightText) {
            this.rightText = context.getString(rightText);
            return this;
        }

        public Builder setLeftRunnable(Runnable leftRunnable) {
            this.leftRunnable = leftRunnable;
            return this;
        }

        public Builder setRightRunnable(Runnable rightRunnable) {
            this.rightRunnable = rightRunnable;
            return this;
        }

        /**
         * true switches to the one-button layout; the left and right settings are then not used.
         */
        public Builder setSingleButton(boolean singleButton) {
            this.singleButton = singleButton;
            return this;
        }

        public Builder setSingleButtonText(String singleButtonText) {
            this.singleButtonText = singleButtonText;
            return this;
        }

        public Builder setSingleRunnable(Runnable singleRunnable) {
            this.singleRunnable = singleRunnable;
            return this;
        }

        /**
         * Builds a new dialog on each call, so calling show() twice opens two dialogs that share
         * this builder.
         */
        public WholeFunctionDialog show() {
            WholeFunctionDialog dialog = new WholeFunctionDialog(this);
            dialog.show();
            return dialog;
        }
    }
}
