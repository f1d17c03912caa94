package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of dialog_weak_password_reset.
 */
public class DialogWeakPasswordResetBinding extends ViewDataBinding {
  public DialogWeakPasswordResetBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
