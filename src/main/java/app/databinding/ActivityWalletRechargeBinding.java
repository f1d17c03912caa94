package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_wallet_recharge.
 */
public class ActivityWalletRechargeBinding extends ViewDataBinding {
  public ActivityWalletRechargeBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
