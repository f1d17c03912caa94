/*
 * Wraps the activity_agent_center_buy_activationcode root only. No child views are looked up or
 * held here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of activity_agent_center_buy_activationcode.
 */
public class ActivityAgentCenterBuyActivationcodeBinding extends PlainBinding {
  public ActivityAgentCenterBuyActivationcodeBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
