/*
 * Finds the two radio groups and the reset and confirm text views of the
 * dialog_activation_code_device_filter layout once, in the constructor. Callers can then read the
 * selections and attach click handling without further lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.yunshouji.yjb.R;

/**
 * The binding of dialog_activation_code_device_filter.
 */
public class DialogActivationCodeDeviceFilterBinding extends PlainBinding {
  /**
   * As RadioGroups these expose getCheckedRadioButtonId, which returns -1 when no button is
   * checked.
   */
  public final RadioGroup rgOverTime;
  public final RadioGroup rgProduct;
  public final TextView tvReset;
  public final TextView tvFilterConfirm;

  public DialogActivationCodeDeviceFilterBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    rgOverTime = root.findViewById(R.id.rg_over_time);
    rgProduct = root.findViewById(R.id.rg_product);
    tvReset = root.findViewById(R.id.tv_reset);
    tvFilterConfirm = root.findViewById(R.id.tv_filter_confirm);
  }
}
