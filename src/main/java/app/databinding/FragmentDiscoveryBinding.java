/*
 * Binding for fragment_discovery with no view fields; every binding method inherited from
 * PlainBinding does nothing.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of fragment_discovery.
 */
public class FragmentDiscoveryBinding extends PlainBinding {
  public FragmentDiscoveryBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
