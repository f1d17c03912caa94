package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_select_phone.
 */
public class ActivitySelectPhoneBinding extends ViewDataBinding {
  public ActivitySelectPhoneBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
