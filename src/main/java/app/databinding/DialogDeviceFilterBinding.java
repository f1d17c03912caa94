package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of dialog_device_filter.
 */
public class DialogDeviceFilterBinding extends ViewDataBinding {
  public DialogDeviceFilterBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
