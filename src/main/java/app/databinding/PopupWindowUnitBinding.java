package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of popup_window_unit.
 */
public class PopupWindowUnitBinding extends ViewDataBinding {
  public PopupWindowUnitBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
