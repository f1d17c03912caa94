package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of popup_window_overtime_filter.
 */
public class PopupWindowOvertimeFilterBinding extends ViewDataBinding {
  public PopupWindowOvertimeFilterBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
