package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_payment2.
 */
public class ActivityPayment2Binding extends ViewDataBinding {
  public ActivityPayment2Binding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
