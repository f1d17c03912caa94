/*
 * Wraps the activity_system_setting root via PlainBinding, with only a constructor and no view
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of activity_system_setting.
 */
public class ActivitySystemSettingBinding extends PlainBinding {
  public ActivitySystemSettingBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
