/*
 * Keeps only the included title bar, found once at construction under the id layout_title and
 * wrapped in its own LayoutTitleBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.yunshouji.yjb.R;

/**
 * The binding of activity_active_code.
 */
public class ActivityActiveCodeBinding extends PlainBinding {
  public final LayoutTitleBinding layoutTitle;

  public ActivityActiveCodeBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    layoutTitle = new LayoutTitleBinding(component, root.findViewById(R.id.layout_title));
  }
}
