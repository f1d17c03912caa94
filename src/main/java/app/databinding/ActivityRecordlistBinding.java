/*
 * Binds activity_recordlist with no view fields; the component and root go to PlainBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of activity_recordlist.
 */
public class ActivityRecordlistBinding extends PlainBinding {
  public ActivityRecordlistBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
