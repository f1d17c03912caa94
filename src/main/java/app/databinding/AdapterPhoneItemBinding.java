/*
 * Holds the adapter_phone_item root through PlainBinding, with no fields and no overridden
 * methods.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of adapter_phone_item.
 */
public class AdapterPhoneItemBinding extends PlainBinding {
  public AdapterPhoneItemBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
