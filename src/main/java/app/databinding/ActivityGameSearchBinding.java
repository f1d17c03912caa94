package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_game_search.
 */
public class ActivityGameSearchBinding extends ViewDataBinding {
  public ActivityGameSearchBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
