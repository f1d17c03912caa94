/*
 * Binds activity_image_quality_management with no view fields, passing the component and root on
 * to PlainBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of activity_image_quality_management.
 */
public class ActivityImageQualityManagementBinding extends PlainBinding {
  public ActivityImageQualityManagementBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
