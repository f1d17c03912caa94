package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_device_clone_choose_device.
 */
public class ActivityDeviceCloneChooseDeviceBinding extends ViewDataBinding {
  public ActivityDeviceCloneChooseDeviceBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
