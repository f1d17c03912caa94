package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_my_share.
 */
public class ActivityMyShareBinding extends ViewDataBinding {
  public ActivityMyShareBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
