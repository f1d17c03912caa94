package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_device_clone_main.
 */
public class ActivityDeviceCloneMainBinding2 extends ViewDataBinding {
  public ActivityDeviceCloneMainBinding2(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
