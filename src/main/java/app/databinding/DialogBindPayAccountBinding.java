package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of dialog_bind_pay_account.
 */
public class DialogBindPayAccountBinding extends ViewDataBinding {
  public DialogBindPayAccountBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
