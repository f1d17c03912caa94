package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/**
 * stubs/java: stands in for XPopup's SimpleCallback (not served by Maven Central): told when the
 * popup closed.
 */
public class SimpleCallback {
    public void onDismiss(BasePopupView popupView) {
    }
}
