package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout_phone_9item.
 */
public class LayoutPhone9itemBinding extends ViewDataBinding {
  public LayoutPhone9itemBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
