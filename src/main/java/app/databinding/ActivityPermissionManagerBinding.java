/*
 * Binds activity_permission_manager with no view fields, passing the component and root to
 * PlainBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of activity_permission_manager.
 */
public class ActivityPermissionManagerBinding extends PlainBinding {
  public ActivityPermissionManagerBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
