package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_qrcode_scan_confirm.
 */
public class ActivityQrcodeScanConfirmBinding extends ViewDataBinding {
  public ActivityQrcodeScanConfirmBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
