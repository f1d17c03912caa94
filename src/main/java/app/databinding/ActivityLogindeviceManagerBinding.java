/*
 * Binds activity_logindevice_manager with no view fields, passing the component and root on to
 * PlainBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of activity_logindevice_manager.
 */
public class ActivityLogindeviceManagerBinding extends PlainBinding {
  public ActivityLogindeviceManagerBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
