package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_game_support.
 */
public class ActivityGameSupportBinding extends ViewDataBinding {
  public ActivityGameSupportBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
