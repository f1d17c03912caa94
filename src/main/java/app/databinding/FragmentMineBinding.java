/*
 * Binding for fragment_mine; it exposes only the root view, and setVariable always reports false.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of fragment_mine.
 */
public class FragmentMineBinding extends PlainBinding {
  public FragmentMineBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
