package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_logindevice_manager.
 */
public class ActivityLogindeviceManagerBinding extends ViewDataBinding {
  public ActivityLogindeviceManagerBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
