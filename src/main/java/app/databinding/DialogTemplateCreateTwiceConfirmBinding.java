package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of dialog_template_create_twice_confirm.
 */
public class DialogTemplateCreateTwiceConfirmBinding extends ViewDataBinding {
  public DialogTemplateCreateTwiceConfirmBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
