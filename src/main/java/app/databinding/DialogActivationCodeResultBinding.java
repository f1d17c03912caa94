/*
 * Holds the dialog_activation_code_result root through PlainBinding; the constructor is its only
 * member and no views are stored.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of dialog_activation_code_result.
 */
public class DialogActivationCodeResultBinding extends PlainBinding {
  public DialogActivationCodeResultBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
