package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_group_setting.
 */
public class ActivityGroupSettingBinding2 extends ViewDataBinding {
  public ActivityGroupSettingBinding2(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
