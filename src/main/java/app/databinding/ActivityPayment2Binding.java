/*
 * Binds activity_payment2 with no view fields; the component and root go to PlainBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of activity_payment2.
 */
public class ActivityPayment2Binding extends PlainBinding {
  public ActivityPayment2Binding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
