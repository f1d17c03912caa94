/*
 * Wraps the activity_sales_agent_center root with no view fields of its own; everything else is
 * inherited from PlainBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of activity_sales_agent_center.
 */
public class ActivitySalesAgentCenterBinding extends PlainBinding {
  public ActivitySalesAgentCenterBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
