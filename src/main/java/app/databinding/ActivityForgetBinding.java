package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_forget.
 */
public class ActivityForgetBinding extends ViewDataBinding {
  public ActivityForgetBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
