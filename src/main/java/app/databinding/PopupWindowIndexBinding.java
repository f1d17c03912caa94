package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of popup_window_index.
 */
public class PopupWindowIndexBinding extends ViewDataBinding {
  public PopupWindowIndexBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
