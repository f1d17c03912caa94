package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of dialog_activation_code_result.
 */
public class DialogActivationCodeResultBinding extends ViewDataBinding {
  public DialogActivationCodeResultBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
