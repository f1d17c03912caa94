package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of account_item_layout.
 */
public class AccountItemLayoutBinding extends ViewDataBinding {
  public AccountItemLayoutBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
