/*
 * Passes the day_selector_popup_window root and component, with 0, to PlainBinding and declares
 * nothing else.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of day_selector_popup_window.
 */
public class DaySelectorPopupWindowBinding extends PlainBinding {
  public DaySelectorPopupWindowBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
