/*
 * Wraps the activity_template_apps root via PlainBinding; it declares only a constructor and no
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of activity_template_apps.
 */
public class ActivityTemplateAppsBinding extends PlainBinding {
  public ActivityTemplateAppsBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
