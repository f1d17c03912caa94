package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of fragment_mine.
 */
public class FragmentMineBinding extends ViewDataBinding {
  public FragmentMineBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
