/*
 * Looks up the account text view and the delete view of one account row once, when the binding is
 * built. Either field is null if the layout lacks that id.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.yunshouji.yjb.R;

/**
 * The binding of account_item_layout.
 */
public class AccountItemLayoutBinding extends PlainBinding {
  public final TextView tvAccount;
  public final View ivDelete;

  public AccountItemLayoutBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    tvAccount = root.findViewById(R.id.tv_account);
    ivDelete = root.findViewById(R.id.iv_delete);
  }
}
