/*
 * Forwards the activity_with_draw root and component to PlainBinding with 0 and declares no
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of activity_with_draw.
 */
public class ActivityWithDrawBinding extends PlainBinding {
  public ActivityWithDrawBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
