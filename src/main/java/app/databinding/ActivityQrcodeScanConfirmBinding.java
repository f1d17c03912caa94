/*
 * Binds activity_qrcode_scan_confirm with no view fields, passing the component and root on to
 * PlainBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of activity_qrcode_scan_confirm.
 */
public class ActivityQrcodeScanConfirmBinding extends PlainBinding {
  public ActivityQrcodeScanConfirmBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
