/*
 * Constructs the activity_set_new_device_history binding by passing the component, the root and 0
 * to PlainBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of activity_set_new_device_history.
 */
public class ActivitySetNewDeviceHistoryBinding extends PlainBinding {
  public ActivitySetNewDeviceHistoryBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
