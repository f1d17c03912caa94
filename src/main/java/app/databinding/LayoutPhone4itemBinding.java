/*
 * Binding for layout_phone_4item; it has no fields, and its constructor forwards zero local fields
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of layout_phone_4item.
 */
public class LayoutPhone4itemBinding extends PlainBinding {
  public LayoutPhone4itemBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
