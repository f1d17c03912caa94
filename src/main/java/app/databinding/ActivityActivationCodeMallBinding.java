/*
 * Wraps the activity_activation_code_mall root only. No child views are looked up or held here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of activity_activation_code_mall.
 */
public class ActivityActivationCodeMallBinding extends PlainBinding {
  public ActivityActivationCodeMallBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
