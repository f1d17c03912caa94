/*
 * Binding for popup_window_sort with no view fields; it observes no local fields and passes zero
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of popup_window_sort.
 */
public class PopupWindowSortBinding extends PlainBinding {
  public PopupWindowSortBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
