package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_aliim_help.
 */
public class ActivityAliimHelpBinding extends ViewDataBinding {
  public ActivityAliimHelpBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
