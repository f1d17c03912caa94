package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout_title_no_status_bar_with_progress.
 */
public class LayoutTitleNoStatusBarWithProgressBinding extends ViewDataBinding {
  public LayoutTitleNoStatusBarWithProgressBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
