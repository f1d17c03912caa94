package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_with_draw.
 */
public class ActivityWithDrawBinding extends ViewDataBinding {
  public ActivityWithDrawBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
