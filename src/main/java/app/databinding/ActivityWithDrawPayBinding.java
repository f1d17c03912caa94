package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_with_draw_pay.
 */
public class ActivityWithDrawPayBinding extends ViewDataBinding {
  public ActivityWithDrawPayBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
