package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout_grid_4_phone.
 */
public class LayoutGrid4PhoneBinding extends ViewDataBinding {
  public LayoutGrid4PhoneBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
