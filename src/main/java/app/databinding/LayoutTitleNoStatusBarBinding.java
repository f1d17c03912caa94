/*
 * Binding for layout_title_no_status_bar with no view fields; unlike LayoutTitleBinding it looks
 * nothing up.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of layout_title_no_status_bar.
 */
public class LayoutTitleNoStatusBarBinding extends PlainBinding {
  public LayoutTitleNoStatusBarBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
