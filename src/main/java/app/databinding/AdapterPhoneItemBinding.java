package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of adapter_phone_item.
 */
public class AdapterPhoneItemBinding extends ViewDataBinding {
  public AdapterPhoneItemBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
