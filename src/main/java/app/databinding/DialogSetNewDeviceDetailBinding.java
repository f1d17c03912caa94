/*
 * Wraps the dialog_set_new_device_detail root through PlainBinding; only a constructor is declared
 * and no views are looked up.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of dialog_set_new_device_detail.
 */
public class DialogSetNewDeviceDetailBinding extends PlainBinding {
  public DialogSetNewDeviceDetailBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
