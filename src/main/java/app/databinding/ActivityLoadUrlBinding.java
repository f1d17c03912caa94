package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_load_url.
 */
public class ActivityLoadUrlBinding extends ViewDataBinding {
  public ActivityLoadUrlBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
