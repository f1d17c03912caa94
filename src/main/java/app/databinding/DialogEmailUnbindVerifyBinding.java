/*
 * Stores the phone and verify-code text views, the code input, and the cancel and confirm views of
 * dialog_email_unbind_verify. Each is looked up by id under the root once, at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.yunshouji.yjb.R;

/**
 * The binding of dialog_email_unbind_verify.
 */
public class DialogEmailUnbindVerifyBinding extends PlainBinding {
  public final TextView tvPhone;
  public final TextView tvVerifyCode;
  /**
   * Plain View fields accept any view class under these ids and offer only View methods, such as
   * click listeners.
   */
  public final View mcvCancel;
  public final View mcvConfirm;
  public final EditText etVerifyCode;

  public DialogEmailUnbindVerifyBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    tvPhone = root.findViewById(R.id.tv_phone);
    tvVerifyCode = root.findViewById(R.id.tv_verify_code);
    mcvCancel = root.findViewById(R.id.mcv_cancel);
    mcvConfirm = root.findViewById(R.id.mcv_confirm);
    etVerifyCode = root.findViewById(R.id.et_verify_code);
  }
}
