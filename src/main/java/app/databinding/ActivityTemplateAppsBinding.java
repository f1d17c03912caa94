package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_template_apps.
 */
public class ActivityTemplateAppsBinding extends ViewDataBinding {
  public ActivityTemplateAppsBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
