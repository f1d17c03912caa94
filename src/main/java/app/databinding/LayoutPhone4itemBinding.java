package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout_phone_4item.
 */
public class LayoutPhone4itemBinding extends ViewDataBinding {
  public LayoutPhone4itemBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
