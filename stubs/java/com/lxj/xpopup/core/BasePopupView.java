package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * stubs/java: stands in for XPopup's BasePopupView (com.github.li-xiaojun:XPopup, which Maven
 * Central does not serve), with only what this app calls. A popup builds its views in onCreate()
 * on its first show(), shows over the activity's content below the view it is attached to, and
 * dismiss() takes it away. XPopup.Builder sets the fields.
 */
public class BasePopupView extends FrameLayout {
    /** The view the popup shows below, its width (0: the content's), the builder's settings. */
    public View atView;
    public int popupWidth;
    public boolean dismissOnTouchOutside;
    public Runnable onDismiss;
    private FrameLayout overlay;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        // Taps on the popup stay with it and don't reach the overlay behind it.
        setClickable(true);
    }

    /** Builds the popup's views, once. */
    protected void onCreate() {
    }

    public BasePopupView show() {
        if (overlay != null) {
            return this;
        }
        if (!created) {
            created = true;
            onCreate();
        }
        ViewGroup content = ((Activity) getContext()).findViewById(android.R.id.content);
        overlay = new FrameLayout(getContext());
        if (dismissOnTouchOutside) {
            overlay.setOnClickListener(v -> dismiss());
        }
        LayoutParams lp = new LayoutParams(popupWidth > 0 ? popupWidth : LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        if (atView != null) {
            int[] anchor = new int[2];
            int[] origin = new int[2];
            atView.getLocationInWindow(anchor);
            content.getLocationInWindow(origin);
            lp.topMargin = anchor[1] - origin[1] + atView.getHeight();
        }
        overlay.addView(this, lp);
        content.addView(overlay, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return this;
    }

    public void dismiss() {
        if (overlay == null) {
            return;
        }
        ((ViewGroup) overlay.getParent()).removeView(overlay);
        overlay.removeView(this);
        overlay = null;
        if (onDismiss != null) {
            onDismiss.run();
        }
    }
}
