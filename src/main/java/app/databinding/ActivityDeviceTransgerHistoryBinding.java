package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_device_transger_history.
 */
public class ActivityDeviceTransgerHistoryBinding extends ViewDataBinding {
  public ActivityDeviceTransgerHistoryBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
