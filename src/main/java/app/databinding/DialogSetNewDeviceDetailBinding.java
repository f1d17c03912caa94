package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of dialog_set_new_device_detail.
 */
public class DialogSetNewDeviceDetailBinding extends ViewDataBinding {
  public DialogSetNewDeviceDetailBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
