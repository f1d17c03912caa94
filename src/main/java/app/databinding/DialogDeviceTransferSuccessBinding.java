package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of dialog_device_transfer_success.
 */
public class DialogDeviceTransferSuccessBinding extends ViewDataBinding {
  public DialogDeviceTransferSuccessBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
