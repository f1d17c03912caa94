package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_start.
 */
public class ActivityStartBinding extends ViewDataBinding {
  public ActivityStartBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
