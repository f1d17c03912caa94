/*
 * Binds activity_qrcode_scanner without view fields, handing the component and root to
 * PlainBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of activity_qrcode_scanner.
 */
public class ActivityQrcodeScannerBinding extends PlainBinding {
  public ActivityQrcodeScannerBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
