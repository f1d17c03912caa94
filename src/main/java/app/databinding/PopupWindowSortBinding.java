package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of popup_window_sort.
 */
public class PopupWindowSortBinding extends ViewDataBinding {
  public PopupWindowSortBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
