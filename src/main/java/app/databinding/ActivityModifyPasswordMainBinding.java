/*
 * Binds activity_modify_password_main with no view fields, passing the component and root to
 * PlainBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of activity_modify_password_main.
 */
public class ActivityModifyPasswordMainBinding extends PlainBinding {
  public ActivityModifyPasswordMainBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
