/*
 * Wraps the dialog_bind_phone root through PlainBinding, with no view fields of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of dialog_bind_phone.
 */
public class DialogBindPhoneBinding extends PlainBinding {
  public DialogBindPhoneBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
