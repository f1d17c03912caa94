/*
 * Passes the adapter_phone_9item root and component to PlainBinding with 0 and adds nothing else.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of adapter_phone_9item.
 */
public class AdapterPhone9itemBinding extends PlainBinding {
  public AdapterPhone9itemBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
