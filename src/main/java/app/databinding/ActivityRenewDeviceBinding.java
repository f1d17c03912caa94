package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_renew_device.
 */
public class ActivityRenewDeviceBinding extends ViewDataBinding {
  public ActivityRenewDeviceBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
