package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * stubs/java: stands in for XPopup's XPopup.Builder (com.github.li-xiaojun:XPopup, which Maven
 * Central does not serve), with the calls this app makes. The popup shows below atView,
 * popupWidth wide (at most maxWidth); a tap outside closes it when asked, and the callback hears
 * it close. Position, centring, shadow and animation are taken and not drawn.
 */
public class XPopup {

    public static class Builder {
        private final Context context;
        private View atView;
        private int popupWidth;
        private int maxWidth;
        private boolean dismissOnTouchOutside = true;
        private SimpleCallback callback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder atView(View atView) {
            this.atView = atView;
            return this;
        }

        public Builder popupWidth(int popupWidth) {
            this.popupWidth = popupWidth;
            return this;
        }

        public Builder maxWidth(int maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public Builder isCenterHorizontal(boolean centerHorizontal) {
            return this;
        }

        public Builder popupPosition(PopupPosition position) {
            return this;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            return this;
        }

        public Builder popupAnimation(PopupAnimation animation) {
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismissOnTouchOutside) {
            this.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        public Builder setPopupCallback(SimpleCallback callback) {
            this.callback = callback;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.atView = atView;
            popup.popupWidth = maxWidth > 0 ? Math.min(popupWidth, maxWidth) : popupWidth;
            popup.dismissOnTouchOutside = dismissOnTouchOutside;
            popup.onDismiss = callback == null ? null : () -> callback.onDismiss(popup);
            return popup;
        }
    }
}
