package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_change_cloud_phone.
 */
public class ActivityChangeCloudPhoneBinding extends ViewDataBinding {
  public ActivityChangeCloudPhoneBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
