package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of dialog_choose_coupon.
 */
public class DialogChooseCouponBinding extends ViewDataBinding {
  public DialogChooseCouponBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
