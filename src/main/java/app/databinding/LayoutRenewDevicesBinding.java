/*
 * Binding for layout_renew_devices that binds no views and no variables; all binding work is an
 * inherited no-op.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of layout_renew_devices.
 */
public class LayoutRenewDevicesBinding extends PlainBinding {
  public LayoutRenewDevicesBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
