package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_sales_agent_center.
 */
public class ActivitySalesAgentCenterBinding extends ViewDataBinding {
  public ActivitySalesAgentCenterBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
