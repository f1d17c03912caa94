/*
 * Wraps the choose_device_type_popwindow root via PlainBinding; it declares only a constructor and
 * no view fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of choose_device_type_popwindow.
 */
public class ChooseDeviceTypePopwindowBinding extends PlainBinding {
  public ChooseDeviceTypePopwindowBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
