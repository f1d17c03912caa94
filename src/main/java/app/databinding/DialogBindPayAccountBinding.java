/*
 * Passes the dialog_bind_pay_account root and component to PlainBinding with 0 and declares
 * nothing else.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of dialog_bind_pay_account.
 */
public class DialogBindPayAccountBinding extends PlainBinding {
  public DialogBindPayAccountBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
