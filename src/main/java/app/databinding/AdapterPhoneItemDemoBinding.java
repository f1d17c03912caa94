package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of adapter_phone_item_demo.
 */
public class AdapterPhoneItemDemoBinding extends ViewDataBinding {
  public AdapterPhoneItemDemoBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
