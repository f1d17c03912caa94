/*
 * Looks up the accounts LinearLayout and the clear view once, at construction. Either field is
 * null when the layout has no view with its id.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.yunshouji.yjb.R;

/**
 * The binding of account_manage_layout.
 */
public class AccountManageLayoutBinding extends PlainBinding {
  public final LinearLayout llAccounts;
  public final View tvClear;

  public AccountManageLayoutBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    llAccounts = root.findViewById(R.id.ll_accounts);
    tvClear = root.findViewById(R.id.tv_clear);
  }
}
