/*
 * Wraps the dialog_device_message root via PlainBinding, with only a constructor and no fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of dialog_device_message.
 */
public class DialogDeviceMessageBinding extends PlainBinding {
  public DialogDeviceMessageBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
