/*
 * Holds the dialog_device_share root through PlainBinding; no views are looked up here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of dialog_device_share.
 */
public class DialogDeviceShareBinding extends PlainBinding {
  public DialogDeviceShareBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
