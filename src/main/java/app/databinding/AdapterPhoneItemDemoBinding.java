/*
 * Wraps the adapter_phone_item_demo root via PlainBinding; the constructor is its only member.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of adapter_phone_item_demo.
 */
public class AdapterPhoneItemDemoBinding extends PlainBinding {
  public AdapterPhoneItemDemoBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
