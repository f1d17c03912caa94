package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_pre_installed.
 */
public class ActivityPreInstalledBinding extends ViewDataBinding {
  public ActivityPreInstalledBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
