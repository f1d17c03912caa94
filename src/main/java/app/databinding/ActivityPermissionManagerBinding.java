package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_permission_manager.
 */
public class ActivityPermissionManagerBinding extends ViewDataBinding {
  public ActivityPermissionManagerBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
