/*
 * Wraps the activity_account_cancel root only. No child views are looked up or held here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of activity_account_cancel.
 */
public class ActivityAccountCancelBinding extends PlainBinding {
  public ActivityAccountCancelBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
