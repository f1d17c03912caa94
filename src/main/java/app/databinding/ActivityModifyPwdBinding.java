package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_modify_pwd.
 */
public class ActivityModifyPwdBinding extends ViewDataBinding {
  public ActivityModifyPwdBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
