/*
 * Binding for fragment_cloud_demo that holds no view fields; the inherited PlainBinding methods
 * bind nothing.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of fragment_cloud_demo.
 */
public class FragmentCloudDemoBinding extends PlainBinding {
  public FragmentCloudDemoBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
