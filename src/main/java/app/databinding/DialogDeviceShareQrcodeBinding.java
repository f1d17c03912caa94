/*
 * Passes the dialog_device_share_qrcode root and component, with 0, to PlainBinding and adds no
 * fields or methods.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of dialog_device_share_qrcode.
 */
public class DialogDeviceShareQrcodeBinding extends PlainBinding {
  public DialogDeviceShareQrcodeBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
