package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of brand_model_pop_layout.
 */
public class BrandModelPopLayoutBinding extends ViewDataBinding {
  public BrandModelPopLayoutBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
