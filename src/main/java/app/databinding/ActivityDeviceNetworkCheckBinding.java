package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_device_network_check.
 */
public class ActivityDeviceNetworkCheckBinding extends ViewDataBinding {
  public ActivityDeviceNetworkCheckBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
