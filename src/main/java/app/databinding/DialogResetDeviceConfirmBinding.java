package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of dialog_reset_device_confirm.
 */
public class DialogResetDeviceConfirmBinding extends ViewDataBinding {
  public DialogResetDeviceConfirmBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
