/*
 * Holds the notice, cancel and confirm text views of dialog_device_transfer_notice, each found by
 * id under the root when the binding is built. An id absent from the layout leaves its field null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.yunshouji.yjb.R;

/**
 * The binding of dialog_device_transfer_notice.
 */
public class DialogDeviceTransferNoticeBinding extends PlainBinding {
  public final TextView tvNotice;
  public final TextView tvCancel;
  public final TextView tvConfirm;

  public DialogDeviceTransferNoticeBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    tvNotice = root.findViewById(R.id.tv_notice);
    tvCancel = root.findViewById(R.id.tv_cancel);
    tvConfirm = root.findViewById(R.id.tv_confirm);
  }
}
