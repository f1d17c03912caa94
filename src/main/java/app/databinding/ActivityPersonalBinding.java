package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_personal.
 */
public class ActivityPersonalBinding extends ViewDataBinding {
  public ActivityPersonalBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
