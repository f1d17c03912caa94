/*
 * Wraps the activity_widget_manage root via PlainBinding, adding no fields and no overridden
 * methods.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of activity_widget_manage.
 */
public class ActivityWidgetManageBinding extends PlainBinding {
  public ActivityWidgetManageBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
