/*
 * Keeps only the guide screen's title bar, wrapped in a LayoutTitleBinding when the binding is
 * constructed.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.yunshouji.yjb.R;

/**
 * The binding of activity_guide.
 */
public class ActivityGuideBinding extends PlainBinding {
  public final LayoutTitleBinding layoutTitle;

  public ActivityGuideBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    layoutTitle = new LayoutTitleBinding(component, root.findViewById(R.id.layout_title));
  }
}
