package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_promotion_center.
 */
public class ActivityPromotionCenterBinding extends ViewDataBinding {
  public ActivityPromotionCenterBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
