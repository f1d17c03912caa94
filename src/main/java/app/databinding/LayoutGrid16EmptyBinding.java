/*
 * Binding for layout_grid_16_empty; AddDeviceHolder reaches its views through findViewById, not
 * through fields here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of layout_grid_16_empty.
 */
public class LayoutGrid16EmptyBinding extends PlainBinding {
  public LayoutGrid16EmptyBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
