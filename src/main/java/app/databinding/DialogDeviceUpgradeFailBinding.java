/*
 * Wraps the dialog_device_upgrade_fail root through PlainBinding; the constructor is its only
 * member and no views are stored.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of dialog_device_upgrade_fail.
 */
public class DialogDeviceUpgradeFailBinding extends PlainBinding {
  public DialogDeviceUpgradeFailBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
