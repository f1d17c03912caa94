/*
 * Binding for layout_grid_4_phone with no view fields; onFieldChange always returns false since
 * nothing is observed.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of layout_grid_4_phone.
 */
public class LayoutGrid4PhoneBinding extends PlainBinding {
  public LayoutGrid4PhoneBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
