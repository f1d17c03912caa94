package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of popup_window_msgtip.
 */
public class PopupWindowMsgtipBinding extends ViewDataBinding {
  public PopupWindowMsgtipBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
