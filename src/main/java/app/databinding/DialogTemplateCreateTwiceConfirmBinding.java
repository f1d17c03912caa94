/*
 * Passes the dialog_template_create_twice_confirm root and component, with 0, to PlainBinding and
 * declares no fields or methods.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of dialog_template_create_twice_confirm.
 */
public class DialogTemplateCreateTwiceConfirmBinding extends PlainBinding {
  public DialogTemplateCreateTwiceConfirmBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
