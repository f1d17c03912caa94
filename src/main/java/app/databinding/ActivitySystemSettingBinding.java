package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_system_setting.
 */
public class ActivitySystemSettingBinding extends ViewDataBinding {
  public ActivitySystemSettingBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
