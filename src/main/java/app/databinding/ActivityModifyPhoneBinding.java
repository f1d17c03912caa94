package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_modify_phone.
 */
public class ActivityModifyPhoneBinding extends ViewDataBinding {
  public ActivityModifyPhoneBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
