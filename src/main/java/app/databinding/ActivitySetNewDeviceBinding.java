package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_set_new_device.
 */
public class ActivitySetNewDeviceBinding extends ViewDataBinding {
  public ActivitySetNewDeviceBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
