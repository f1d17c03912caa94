package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of account_add_layout.
 */
public class AccountAddLayoutBinding extends ViewDataBinding {
  public AccountAddLayoutBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
