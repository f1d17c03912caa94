/*
 * Wraps the activity_all_rebate root only. No child views are looked up or held here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of activity_all_rebate.
 */
public class ActivityAllRebateBinding extends PlainBinding {
  public ActivityAllRebateBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
