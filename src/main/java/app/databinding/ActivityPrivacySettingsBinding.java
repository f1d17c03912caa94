package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_privacy_settings.
 */
public class ActivityPrivacySettingsBinding extends ViewDataBinding {
  public ActivityPrivacySettingsBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
