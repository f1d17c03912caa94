/*
 * Wraps the account_add_layout root only. No child views are looked up or held here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of account_add_layout.
 */
public class AccountAddLayoutBinding extends PlainBinding {
  public AccountAddLayoutBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
