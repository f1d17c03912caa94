package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of adapter_phone_4item.
 */
public class AdapterPhone4itemBinding extends ViewDataBinding {
  public AdapterPhone4itemBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
