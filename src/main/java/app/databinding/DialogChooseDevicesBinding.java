/*
 * Holds the dialog_choose_devices root via PlainBinding; only a constructor, no looked-up views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of dialog_choose_devices.
 */
public class DialogChooseDevicesBinding extends PlainBinding {
  public DialogChooseDevicesBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
