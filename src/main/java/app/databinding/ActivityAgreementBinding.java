package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_agreement.
 */
public class ActivityAgreementBinding extends ViewDataBinding {
  public ActivityAgreementBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
