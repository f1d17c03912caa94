/*
 * Binds activity_real_name_certification with no view fields, passing the component and root to
 * PlainBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of activity_real_name_certification.
 */
public class ActivityRealNameCertificationBinding extends PlainBinding {
  public ActivityRealNameCertificationBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
