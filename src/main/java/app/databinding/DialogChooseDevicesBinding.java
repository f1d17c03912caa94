package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of dialog_choose_devices.
 */
public class DialogChooseDevicesBinding extends ViewDataBinding {
  public DialogChooseDevicesBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
