package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_widget_manage.
 */
public class ActivityWidgetManageBinding extends ViewDataBinding {
  public ActivityWidgetManageBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
