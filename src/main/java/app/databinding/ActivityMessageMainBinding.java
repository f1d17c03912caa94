package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_message_main.
 */
public class ActivityMessageMainBinding extends ViewDataBinding {
  public ActivityMessageMainBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
