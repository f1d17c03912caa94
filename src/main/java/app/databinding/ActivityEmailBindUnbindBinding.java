package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_email_bind_unbind.
 */
public class ActivityEmailBindUnbindBinding extends ViewDataBinding {
  public ActivityEmailBindUnbindBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
