/*
 * Binding for layout_grid_16_ad with no fields; GridSixteenAdapter inflates this layout directly
 * with LayoutInflater.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of layout_grid_16_ad.
 */
public class LayoutGrid16AdBinding extends PlainBinding {
  public LayoutGrid16AdBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
