/*
 * Binding for popup_window_msgtip with no fields; setVariable always returns false because no
 * variables exist.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of popup_window_msgtip.
 */
public class PopupWindowMsgtipBinding extends PlainBinding {
  public PopupWindowMsgtipBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
