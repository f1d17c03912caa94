package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout_grid_16_empty.
 */
public class LayoutGrid16EmptyBinding extends ViewDataBinding {
  public LayoutGrid16EmptyBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
