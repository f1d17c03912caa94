/*
 * Binds activity_privacy_settings with no view fields, passing the component and root on to
 * PlainBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of activity_privacy_settings.
 */
public class ActivityPrivacySettingsBinding extends PlainBinding {
  public ActivityPrivacySettingsBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
