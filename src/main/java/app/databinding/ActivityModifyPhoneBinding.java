/*
 * Binds activity_modify_phone without view fields, passing the component and root to PlainBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of activity_modify_phone.
 */
public class ActivityModifyPhoneBinding extends PlainBinding {
  public ActivityModifyPhoneBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
