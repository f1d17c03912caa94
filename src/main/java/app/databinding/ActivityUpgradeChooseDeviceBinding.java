/*
 * Constructs the activity_upgrade_choose_device binding from a component and root; it has no
 * fields and relies on PlainBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of activity_upgrade_choose_device.
 */
public class ActivityUpgradeChooseDeviceBinding extends PlainBinding {
  public ActivityUpgradeChooseDeviceBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
