/*
 * Binds activity_modify_pwd without view fields; the component and root go to PlainBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of activity_modify_pwd.
 */
public class ActivityModifyPwdBinding extends PlainBinding {
  public ActivityModifyPwdBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
