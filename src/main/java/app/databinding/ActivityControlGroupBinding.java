package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_control_group.
 */
public class ActivityControlGroupBinding extends ViewDataBinding {
  public ActivityControlGroupBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
