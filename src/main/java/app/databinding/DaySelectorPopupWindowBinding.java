package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of day_selector_popup_window.
 */
public class DaySelectorPopupWindowBinding extends ViewDataBinding {
  public DaySelectorPopupWindowBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
