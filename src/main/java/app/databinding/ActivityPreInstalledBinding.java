/*
 * Binds activity_pre_installed without view fields, handing the component and root to
 * PlainBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of activity_pre_installed.
 */
public class ActivityPreInstalledBinding extends PlainBinding {
  public ActivityPreInstalledBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
