/*
 * Wraps the root of the adapter_common_string_layout item through PlainBinding and adds no view
 * fields of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of adapter_common_string_layout.
 */
public class AdapterCommonStringLayoutBinding extends PlainBinding {
  public AdapterCommonStringLayoutBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
