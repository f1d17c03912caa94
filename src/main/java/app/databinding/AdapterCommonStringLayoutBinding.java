package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of adapter_common_string_layout.
 */
public class AdapterCommonStringLayoutBinding extends ViewDataBinding {
  public AdapterCommonStringLayoutBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
