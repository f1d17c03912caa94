package com.lxj.xpopup.enums;

/**
 * stubs/java: stands in for XPopup's PopupPosition (not served by Maven Central); the value this
 * app names. The stand-in popup always shows below its view.
 */
public enum PopupPosition {
    Bottom
}
