/*
 * Binds activity_device_network_check with no view fields, passing the component and root on to
 * PlainBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of activity_device_network_check.
 */
public class ActivityDeviceNetworkCheckBinding extends PlainBinding {
  public ActivityDeviceNetworkCheckBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
