package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of fragment_cloud.
 */
public class FragmentCloudBinding2 extends ViewDataBinding {
  public FragmentCloudBinding2(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
