package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_wallet_manager.
 */
public class ActivityWalletManagerBinding extends ViewDataBinding {
  public ActivityWalletManagerBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
