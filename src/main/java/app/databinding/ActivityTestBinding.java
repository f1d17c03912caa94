package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_test.
 */
public class ActivityTestBinding extends ViewDataBinding {
  public ActivityTestBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
