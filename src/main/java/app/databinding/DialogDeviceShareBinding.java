package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of dialog_device_share.
 */
public class DialogDeviceShareBinding extends ViewDataBinding {
  public DialogDeviceShareBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
