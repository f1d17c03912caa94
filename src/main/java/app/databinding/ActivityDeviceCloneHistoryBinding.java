/*
 * Keeps the clone history screen's title bar, page container and history list, each looked up once
 * when the binding is built.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.yunshouji.yjb.R;

/**
 * The binding of activity_device_clone_history.
 */
public class ActivityDeviceCloneHistoryBinding extends PlainBinding {
  public final LayoutTitleBinding layoutTitle;
  /**
   * Typed as a plain View, so only View methods such as visibility are available without a cast.
   */
  public final View pageContainer;
  public final RecyclerView rvCloneHistory;

  public ActivityDeviceCloneHistoryBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    layoutTitle = new LayoutTitleBinding(component, root.findViewById(R.id.layout_title));
    pageContainer = root.findViewById(R.id.page_container);
    rvCloneHistory = root.findViewById(R.id.rv_clone_history);
  }
}
