package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_main.
 */
public class ActivityMainBinding extends ViewDataBinding {
  public ActivityMainBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
