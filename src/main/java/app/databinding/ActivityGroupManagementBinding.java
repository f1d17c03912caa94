/*
 * Holds the group management screen's title bar and group list, both looked up once in the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.yunshouji.yjb.R;

/**
 * The binding of activity_group_management.
 */
public class ActivityGroupManagementBinding extends PlainBinding {
  public final LayoutTitleBinding layoutTitle;
  public final RecyclerView rvGroup;

  public ActivityGroupManagementBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    layoutTitle = new LayoutTitleBinding(component, root.findViewById(R.id.layout_title));
    rvGroup = root.findViewById(R.id.rv_group);
  }
}
