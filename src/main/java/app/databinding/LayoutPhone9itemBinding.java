/*
 * Binding for layout_phone_9item with no fields; hasPendingBindings always reports false through
 * PlainBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of layout_phone_9item.
 */
public class LayoutPhone9itemBinding extends PlainBinding {
  public LayoutPhone9itemBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
