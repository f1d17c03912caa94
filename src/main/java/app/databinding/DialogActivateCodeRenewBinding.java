package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of dialog_activate_code_renew.
 */
public class DialogActivateCodeRenewBinding extends ViewDataBinding {
  public DialogActivateCodeRenewBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
