package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of item_reset_device_group.
 */
public class ItemResetDeviceGroupBinding extends ViewDataBinding {
  public ItemResetDeviceGroupBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
