package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_all_rebate.
 */
public class ActivityAllRebateBinding extends ViewDataBinding {
  public ActivityAllRebateBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
