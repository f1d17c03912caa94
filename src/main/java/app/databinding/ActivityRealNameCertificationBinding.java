package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_real_name_certification.
 */
public class ActivityRealNameCertificationBinding extends ViewDataBinding {
  public ActivityRealNameCertificationBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
