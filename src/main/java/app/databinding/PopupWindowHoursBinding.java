/*
 * Gives popup_window_hours a binding whose binding steps are the empty ones of PlainBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of popup_window_hours.
 */
public class PopupWindowHoursBinding extends PlainBinding {
  public PopupWindowHoursBinding(DataBindingComponent component, View root) {
    // Zero local fields, since the layout observes no values.
    super(component, root, 0);
  }
}
