package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout_grid_16_ad.
 */
public class LayoutGrid16AdBinding extends ViewDataBinding {
  public LayoutGrid16AdBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
