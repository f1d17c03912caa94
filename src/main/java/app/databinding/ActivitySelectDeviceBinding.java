package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_select_device.
 */
public class ActivitySelectDeviceBinding extends ViewDataBinding {
  public ActivitySelectDeviceBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
