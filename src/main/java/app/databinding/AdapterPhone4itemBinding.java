/*
 * Wraps the adapter_phone_4item root via PlainBinding; only a constructor, no view fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of adapter_phone_4item.
 */
public class AdapterPhone4itemBinding extends PlainBinding {
  public AdapterPhone4itemBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
