package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_buy_device.
 */
public class ActivityBuyDeviceBinding extends ViewDataBinding {
  public ActivityBuyDeviceBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
