/*
 * Binds activity_choose_device_clone without view fields of its own, handing the component and
 * root straight to PlainBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of activity_choose_device_clone.
 */
public class ActivityChooseDeviceCloneBinding extends PlainBinding {
  public ActivityChooseDeviceCloneBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
