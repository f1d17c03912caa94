/*
 * Finds four text views of dialog_device_transfer_success under the root in the constructor and
 * keeps them as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.yunshouji.yjb.R;

/**
 * The binding of dialog_device_transfer_success.
 */
public class DialogDeviceTransferSuccessBinding extends PlainBinding {
  public final TextView tvTransferNo;
  public final TextView tvCustomerService;
  public final TextView tvLeft;
  public final TextView tvRight;

  /**
   * Each lookup runs once here; a missing id leaves that field null, and a non-TextView under one
   * of these ids throws ClassCastException.
   */
  public DialogDeviceTransferSuccessBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    tvTransferNo = root.findViewById(R.id.tv_transfer_no);
    tvCustomerService = root.findViewById(R.id.tv_customer_service);
    tvLeft = root.findViewById(R.id.tv_left);
    tvRight = root.findViewById(R.id.tv_right);
  }
}
