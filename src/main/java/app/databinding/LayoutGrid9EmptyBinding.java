/*
 * Binding for layout_grid_9_empty; GridNineAdapter inflates this layout for every view type other
 * than phone and ad.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of layout_grid_9_empty.
 */
public class LayoutGrid9EmptyBinding extends PlainBinding {
  public LayoutGrid9EmptyBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
