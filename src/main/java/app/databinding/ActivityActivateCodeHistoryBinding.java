package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_activate_code_history.
 */
public class ActivityActivateCodeHistoryBinding extends ViewDataBinding {
  public ActivityActivateCodeHistoryBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
