package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of popup_window_group.
 */
public class PopupWindowGroupBinding extends ViewDataBinding {
  public PopupWindowGroupBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
