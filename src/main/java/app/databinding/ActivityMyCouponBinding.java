package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_my_coupon.
 */
public class ActivityMyCouponBinding extends ViewDataBinding {
  public ActivityMyCouponBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
