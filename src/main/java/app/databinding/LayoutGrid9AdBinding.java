/*
 * Binding for layout_grid_9_ad with no fields; the executeBindings inherited from PlainBinding is
 * empty.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of layout_grid_9_ad.
 */
public class LayoutGrid9AdBinding extends PlainBinding {
  public LayoutGrid9AdBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
