package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of dialog_device_share_qrcode.
 */
public class DialogDeviceShareQrcodeBinding extends ViewDataBinding {
  public DialogDeviceShareQrcodeBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
