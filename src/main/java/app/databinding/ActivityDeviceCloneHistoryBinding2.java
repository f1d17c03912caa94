package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_device_clone_history.
 */
public class ActivityDeviceCloneHistoryBinding2 extends ViewDataBinding {
  public ActivityDeviceCloneHistoryBinding2(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
