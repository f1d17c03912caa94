/*
 * Holds the activity_wallet_recharge root through PlainBinding and looks up no views of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of activity_wallet_recharge.
 */
public class ActivityWalletRechargeBinding extends PlainBinding {
  public ActivityWalletRechargeBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
