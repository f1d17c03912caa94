package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_device_transfer.
 */
public class ActivityDeviceTransferBinding extends ViewDataBinding {
  public ActivityDeviceTransferBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
