package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout_device_manager_icon.
 */
public class LayoutDeviceManagerIconBinding extends ViewDataBinding {
  public LayoutDeviceManagerIconBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
