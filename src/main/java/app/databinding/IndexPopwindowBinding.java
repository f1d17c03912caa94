package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of index_popwindow.
 */
public class IndexPopwindowBinding extends ViewDataBinding {
  public IndexPopwindowBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
