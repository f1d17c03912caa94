package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of dialog_email_unbind_verify.
 */
public class DialogEmailUnbindVerifyBinding extends ViewDataBinding {
  public DialogEmailUnbindVerifyBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
