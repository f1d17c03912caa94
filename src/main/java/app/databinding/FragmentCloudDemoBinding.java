package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of fragment_cloud_demo.
 */
public class FragmentCloudDemoBinding extends ViewDataBinding {
  public FragmentCloudDemoBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
