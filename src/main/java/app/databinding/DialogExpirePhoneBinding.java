package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of dialog_expire_phone.
 */
public class DialogExpirePhoneBinding extends ViewDataBinding {
  public DialogExpirePhoneBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
