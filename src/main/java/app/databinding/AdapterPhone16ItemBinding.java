package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of adapter_phone_16_item.
 */
public class AdapterPhone16ItemBinding extends ViewDataBinding {
  public AdapterPhone16ItemBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
