package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout_renew_devices.
 */
public class LayoutRenewDevicesBinding extends ViewDataBinding {
  public LayoutRenewDevicesBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
