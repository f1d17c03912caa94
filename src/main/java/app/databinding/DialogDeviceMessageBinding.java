package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of dialog_device_message.
 */
public class DialogDeviceMessageBinding extends ViewDataBinding {
  public DialogDeviceMessageBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
