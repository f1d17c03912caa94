package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_modify_password_main.
 */
public class ActivityModifyPasswordMainBinding extends ViewDataBinding {
  public ActivityModifyPasswordMainBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
