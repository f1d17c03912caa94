package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of adapter_phone_9item.
 */
public class AdapterPhone9itemBinding extends ViewDataBinding {
  public AdapterPhone9itemBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
