package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_authori_code.
 */
public class ActivityAuthoriCodeBinding extends ViewDataBinding {
  public ActivityAuthoriCodeBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
