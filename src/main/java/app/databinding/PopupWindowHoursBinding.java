package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of popup_window_hours.
 */
public class PopupWindowHoursBinding extends ViewDataBinding {
  public PopupWindowHoursBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
