/*
 * Binding for index_popwindow with no fields; hasPendingBindings always returns false and
 * executeBindings is empty.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of index_popwindow.
 */
public class IndexPopwindowBinding extends PlainBinding {
  public IndexPopwindowBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
