package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of dialog_device_transfer_notice.
 */
public class DialogDeviceTransferNoticeBinding extends ViewDataBinding {
  public DialogDeviceTransferNoticeBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
