/*
 * Binds activity_renew_device without view fields, handing the component and root to PlainBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of activity_renew_device.
 */
public class ActivityRenewDeviceBinding extends PlainBinding {
  public ActivityRenewDeviceBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
