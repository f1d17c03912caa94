package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_device_clone_template.
 */
public class ActivityDeviceCloneTemplateBinding extends ViewDataBinding {
  public ActivityDeviceCloneTemplateBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
