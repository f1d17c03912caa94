package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of account_manage_layout.
 */
public class AccountManageLayoutBinding extends ViewDataBinding {
  public AccountManageLayoutBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
