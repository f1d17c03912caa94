/*
 * Binding for popup_window_unit, declaring no fields; onFieldChange and hasPendingBindings both
 * always return false.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of popup_window_unit.
 */
public class PopupWindowUnitBinding extends PlainBinding {
  public PopupWindowUnitBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
