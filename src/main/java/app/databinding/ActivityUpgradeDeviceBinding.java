package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_upgrade_device.
 */
public class ActivityUpgradeDeviceBinding extends ViewDataBinding {
  public ActivityUpgradeDeviceBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
