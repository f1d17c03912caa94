/*
 * Looks up the content, cancel and confirm text views and the ll_groups container of
 * dialog_reset_device_confirm when the binding is constructed.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.yunshouji.yjb.R;

/**
 * The binding of dialog_reset_device_confirm.
 */
public class DialogResetDeviceConfirmBinding extends PlainBinding {
  public final TextView tvContent;
  /**
   * Typed as LinearLayout, so callers can add child views for each group directly without a cast.
   */
  public final LinearLayout llGroups;
  public final TextView tvCancel;
  public final TextView tvConfirm;

  public DialogResetDeviceConfirmBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    tvContent = root.findViewById(R.id.tv_content);
    llGroups = root.findViewById(R.id.ll_groups);
    tvCancel = root.findViewById(R.id.tv_cancel);
    tvConfirm = root.findViewById(R.id.tv_confirm);
  }
}
