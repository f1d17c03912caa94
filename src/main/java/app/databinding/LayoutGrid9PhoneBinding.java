/*
 * Binding for layout_grid_9_phone, exposing only its root; invalidateAll does nothing because
 * PlainBinding overrides it empty.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of layout_grid_9_phone.
 */
public class LayoutGrid9PhoneBinding extends PlainBinding {
  public LayoutGrid9PhoneBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
