/*
 * Binding for popup_window_overtime_filter that exposes only the root view and binds nothing
 * through PlainBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of popup_window_overtime_filter.
 */
public class PopupWindowOvertimeFilterBinding extends PlainBinding {
  public PopupWindowOvertimeFilterBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
