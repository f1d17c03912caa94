/*
 * Passes the activity_start root and component to PlainBinding; no views are looked up here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of activity_start.
 */
public class ActivityStartBinding extends PlainBinding {
  public ActivityStartBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
