package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout_phone_16_item.
 */
public class LayoutPhone16ItemBinding extends ViewDataBinding {
  public LayoutPhone16ItemBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
