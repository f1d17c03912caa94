package com.lxj.xpopup.enums;

/**
 * stubs/java: stands in for XPopup's PopupAnimation (not served by Maven Central); the value this
 * app names. The stand-in popup shows without animation.
 */
public enum PopupAnimation {
    ScaleAlphaFromCenter
}
