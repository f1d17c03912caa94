package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of dialog_bind_phone.
 */
public class DialogBindPhoneBinding extends ViewDataBinding {
  public DialogBindPhoneBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
