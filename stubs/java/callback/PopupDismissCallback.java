package callback;

import com.lxj.xpopup.core.BasePopupView;

/**
 * stubs/java: stands in for XPopup's SimpleCallback (not served by Maven Central), under the name
 * this app uses: told when the popup closed.
 */
public class PopupDismissCallback {
    public void onDismiss(BasePopupView popupView) {
    }
}
