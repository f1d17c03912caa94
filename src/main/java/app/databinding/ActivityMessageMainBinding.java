/*
 * Binds activity_message_main with no view fields, handing the component and root to PlainBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of activity_message_main.
 */
public class ActivityMessageMainBinding extends PlainBinding {
  public ActivityMessageMainBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
