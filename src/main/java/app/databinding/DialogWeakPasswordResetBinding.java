/*
 * Finds the two password inputs and the confirm view of dialog_weak_password_reset under the root
 * at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import com.yunshouji.yjb.R;

/**
 * The binding of dialog_weak_password_reset.
 */
public class DialogWeakPasswordResetBinding extends PlainBinding {
  public final EditText etNewPwd;
  public final EditText etConfirmPwd;
  /**
   * Kept as plain View, so any view class may use this id; callers attach a click listener without
   * casting.
   */
  public final View tvConfirm;

  public DialogWeakPasswordResetBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    etNewPwd = root.findViewById(R.id.et_new_pwd);
    etConfirmPwd = root.findViewById(R.id.et_confirm_pwd);
    tvConfirm = root.findViewById(R.id.tv_confirm);
  }
}
