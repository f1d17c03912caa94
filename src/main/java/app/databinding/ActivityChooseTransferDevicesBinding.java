package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of activity_choose_transfer_devices: the same views as the clone device chooser,
 * whose screen the transfer chooser extends.
 */
public class ActivityChooseTransferDevicesBinding extends ActivityDeviceCloneChooseDeviceBinding {
  public ActivityChooseTransferDevicesBinding(DataBindingComponent component, View root) {
    super(component, root);
  }
}
