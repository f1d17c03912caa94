/*
 * Binding for layout_phone_16_item with no view fields and no bindable variables; setVariable
 * rejects every id.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of layout_phone_16_item.
 */
public class LayoutPhone16ItemBinding extends PlainBinding {
  public LayoutPhone16ItemBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
