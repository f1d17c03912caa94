/*
 * Binding for layout_grid_16_phone with no fields; PhoneHolder looks up the card, screenshot and
 * status views itself.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of layout_grid_16_phone.
 */
public class LayoutGrid16PhoneBinding extends PlainBinding {
  public LayoutGrid16PhoneBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
