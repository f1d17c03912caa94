package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_account_cancel.
 */
public class ActivityAccountCancelBinding extends ViewDataBinding {
  public ActivityAccountCancelBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
