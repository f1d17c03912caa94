package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout_grid_9_empty.
 */
public class LayoutGrid9EmptyBinding extends ViewDataBinding {
  public LayoutGrid9EmptyBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
