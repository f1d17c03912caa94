/*
 * Binding for layout_grid_4_ad that holds no fields; GridFourAdapter inflates this layout with
 * LayoutInflater instead.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of layout_grid_4_ad.
 */
public class LayoutGrid4AdBinding extends PlainBinding {
  public LayoutGrid4AdBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
