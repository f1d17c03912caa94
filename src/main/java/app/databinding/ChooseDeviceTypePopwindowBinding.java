package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of choose_device_type_popwindow.
 */
public class ChooseDeviceTypePopwindowBinding extends ViewDataBinding {
  public ChooseDeviceTypePopwindowBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
