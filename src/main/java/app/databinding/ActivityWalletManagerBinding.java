/*
 * Wraps the activity_wallet_manager root via PlainBinding; only a constructor is declared, with no
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of activity_wallet_manager.
 */
public class ActivityWalletManagerBinding extends PlainBinding {
  public ActivityWalletManagerBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
