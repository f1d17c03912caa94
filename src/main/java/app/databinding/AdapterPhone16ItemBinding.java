/*
 * Wraps the adapter_phone_16_item root via PlainBinding, declaring no fields beyond what it
 * inherits.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of adapter_phone_16_item.
 */
public class AdapterPhone16ItemBinding extends PlainBinding {
  public AdapterPhone16ItemBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
