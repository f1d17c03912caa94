/*
 * Holds the brand_model_pop_layout root through PlainBinding and looks up no views itself.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of brand_model_pop_layout.
 */
public class BrandModelPopLayoutBinding extends PlainBinding {
  public BrandModelPopLayoutBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
