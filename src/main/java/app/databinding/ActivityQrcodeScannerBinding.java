package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_qrcode_scanner.
 */
public class ActivityQrcodeScannerBinding extends ViewDataBinding {
  public ActivityQrcodeScannerBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
