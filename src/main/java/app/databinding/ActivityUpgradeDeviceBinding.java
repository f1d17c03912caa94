/*
 * Wraps the activity_upgrade_device root through PlainBinding and declares no view fields at all.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of activity_upgrade_device.
 */
public class ActivityUpgradeDeviceBinding extends PlainBinding {
  public ActivityUpgradeDeviceBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
