package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_choose_transfer_devices.
 */
public class ActivityChooseTransferDevicesBinding extends ViewDataBinding {
  public ActivityChooseTransferDevicesBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
