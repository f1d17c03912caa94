package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of fragment_discovery.
 */
public class FragmentDiscoveryBinding extends ViewDataBinding {
  public FragmentDiscoveryBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
