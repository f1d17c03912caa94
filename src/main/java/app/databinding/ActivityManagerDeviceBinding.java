package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_manager_device.
 */
public class ActivityManagerDeviceBinding extends ViewDataBinding {
  public ActivityManagerDeviceBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
