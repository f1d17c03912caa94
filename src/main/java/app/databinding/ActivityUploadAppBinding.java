/*
 * Passes the activity_upload_app root and component, with 0, to PlainBinding and adds nothing
 * further.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of activity_upload_app.
 */
public class ActivityUploadAppBinding extends PlainBinding {
  public ActivityUploadAppBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
