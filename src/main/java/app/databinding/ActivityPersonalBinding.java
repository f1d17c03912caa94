/*
 * Binds activity_personal with no view fields; the component and root go to PlainBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of activity_personal.
 */
public class ActivityPersonalBinding extends PlainBinding {
  public ActivityPersonalBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
