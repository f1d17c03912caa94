package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_choose_activation_code_device.
 */
public class ActivityChooseActivationCodeDeviceBinding extends ViewDataBinding {
  public ActivityChooseActivationCodeDeviceBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
