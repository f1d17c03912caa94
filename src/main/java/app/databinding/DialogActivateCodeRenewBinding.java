/*
 * Wraps the dialog_activate_code_renew root through PlainBinding, adding no fields and no methods
 * of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of dialog_activate_code_renew.
 */
public class DialogActivateCodeRenewBinding extends PlainBinding {
  public DialogActivateCodeRenewBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
