package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_recordlist.
 */
public class ActivityRecordlistBinding extends ViewDataBinding {
  public ActivityRecordlistBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
