/*
 * Binds activity_promotion_center with no view fields, passing the component and root on to
 * PlainBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of activity_promotion_center.
 */
public class ActivityPromotionCenterBinding extends PlainBinding {
  public ActivityPromotionCenterBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
