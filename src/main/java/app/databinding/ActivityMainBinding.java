/*
 * Binds activity_main without view fields; the component and root go straight to PlainBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of activity_main.
 */
public class ActivityMainBinding extends PlainBinding {
  public ActivityMainBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
