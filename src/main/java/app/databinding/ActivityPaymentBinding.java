package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_payment.
 */
public class ActivityPaymentBinding extends ViewDataBinding {
  public ActivityPaymentBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
