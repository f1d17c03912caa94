/*
 * Wraps the activity_activate_code_history root only. No child views are looked up or held here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of activity_activate_code_history.
 */
public class ActivityActivateCodeHistoryBinding extends PlainBinding {
  public ActivityActivateCodeHistoryBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
