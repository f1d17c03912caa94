/*
 * Holds the clone template screen's title bar and template list, both found once when the binding
 * is constructed.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.yunshouji.yjb.R;

/**
 * The binding of activity_device_clone_template.
 */
public class ActivityDeviceCloneTemplateBinding extends PlainBinding {
  public final LayoutTitleBinding layoutTitle;
  public final RecyclerView rvTemplate;

  public ActivityDeviceCloneTemplateBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    layoutTitle = new LayoutTitleBinding(component, root.findViewById(R.id.layout_title));
    rvTemplate = root.findViewById(R.id.rv_template);
  }
}
