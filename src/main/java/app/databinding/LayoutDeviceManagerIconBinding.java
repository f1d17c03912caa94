/*
 * Binding for layout_device_manager_icon; it passes zero observable local fields to
 * ViewDataBinding and binds no views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of layout_device_manager_icon.
 */
public class LayoutDeviceManagerIconBinding extends PlainBinding {
  public LayoutDeviceManagerIconBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
