// Stand-in for the cloud-phone SDK's string helpers (the SDK can't be had): the two checks the app calls.
package com.smart.oem.sdk.plus.ui.utils;

public class StringUtils {

    /**
     * True for null, blank text or the literal "undefined" (as a web page hands an unset value).
     */
    public static boolean isBlankOrUndefined(String s) {
        return s == null || s.trim().isEmpty() || "undefined".equals(s.trim());
    }

    /**
     * True when the text is one or more decimal digits.
     */
    public static boolean isNumeric(String s) {
        return s != null && !s.isEmpty() && s.chars().allMatch(Character::isDigit);
    }
}
