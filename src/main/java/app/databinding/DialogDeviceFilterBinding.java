/*
 * Looks up three LinearLayout containers and three text views of the dialog_device_filter layout
 * in the constructor. Each is stored as a final field for the dialog code to fill and wire.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.yunshouji.yjb.R;

/**
 * The binding of dialog_device_filter.
 */
public class DialogDeviceFilterBinding extends PlainBinding {
  /**
   * Typed as LinearLayout, so callers can add or remove child views in these sections directly,
   * without casting.
   */
  public final LinearLayout llSort;
  public final LinearLayout llStatus;
  public final LinearLayout llSpu;
  public final TextView tvMessageFilter;
  public final TextView tvReset;
  public final TextView tvConfirm;

  public DialogDeviceFilterBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    llSort = root.findViewById(R.id.ll_sort);
    llStatus = root.findViewById(R.id.ll_status);
    llSpu = root.findViewById(R.id.ll_spu);
    tvMessageFilter = root.findViewById(R.id.tv_message_filter);
    tvReset = root.findViewById(R.id.tv_reset);
    tvConfirm = root.findViewById(R.id.tv_confirm);
  }
}
