/*
 * Wraps the activity_with_draw_pay root through PlainBinding; only a constructor is declared here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of activity_with_draw_pay.
 */
public class ActivityWithDrawPayBinding extends PlainBinding {
  public ActivityWithDrawPayBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
