package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_renew_single_device.
 */
public class ActivityRenewSingleDeviceBinding extends ViewDataBinding {
  public ActivityRenewSingleDeviceBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
