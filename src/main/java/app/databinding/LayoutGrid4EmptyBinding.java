/*
 * Binding for layout_grid_4_empty, the two-column add-device cell; it declares no fields and binds
 * nothing.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of layout_grid_4_empty.
 */
public class LayoutGrid4EmptyBinding extends PlainBinding {
  public LayoutGrid4EmptyBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
