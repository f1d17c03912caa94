/*
 * Binding for layout_title_no_status_bar_with_progress; it declares no fields, and every binding
 * method inherited from PlainBinding is empty.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of layout_title_no_status_bar_with_progress.
 */
public class LayoutTitleNoStatusBarWithProgressBinding extends PlainBinding {
  public LayoutTitleNoStatusBarWithProgressBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
