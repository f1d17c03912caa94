package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_group_management.
 */
public class ActivityGroupManagementBinding extends ViewDataBinding {
  public ActivityGroupManagementBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
