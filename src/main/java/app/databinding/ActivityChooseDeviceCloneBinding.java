package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_choose_device_clone.
 */
public class ActivityChooseDeviceCloneBinding extends ViewDataBinding {
  public ActivityChooseDeviceCloneBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
