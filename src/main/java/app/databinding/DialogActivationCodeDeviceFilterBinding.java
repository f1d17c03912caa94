package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of dialog_activation_code_device_filter.
 */
public class DialogActivationCodeDeviceFilterBinding extends ViewDataBinding {
  public DialogActivationCodeDeviceFilterBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
