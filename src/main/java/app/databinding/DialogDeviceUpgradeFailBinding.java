package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of dialog_device_upgrade_fail.
 */
public class DialogDeviceUpgradeFailBinding extends ViewDataBinding {
  public DialogDeviceUpgradeFailBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
