package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_active_code.
 */
public class ActivityActiveCodeBinding extends ViewDataBinding {
  public ActivityActiveCodeBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
