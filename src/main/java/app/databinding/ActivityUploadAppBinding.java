package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_upload_app.
 */
public class ActivityUploadAppBinding extends ViewDataBinding {
  public ActivityUploadAppBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
