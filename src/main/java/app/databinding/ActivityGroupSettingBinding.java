/*
 * Finds the group setting screen's title bar, two TextViews for choosing and creating a group, a
 * group list and a choose text.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.yunshouji.yjb.R;

/**
 * The binding of activity_group_setting.
 */
public class ActivityGroupSettingBinding extends PlainBinding {
  public final LayoutTitleBinding layoutTitle;
  public final TextView activityChooseGroupTv;
  public final TextView tvNewGroup;
  public final RecyclerView groupDataRv;
  public final TextView groupChooseTv;

  public ActivityGroupSettingBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    layoutTitle = new LayoutTitleBinding(component, root.findViewById(R.id.layout_title));
    activityChooseGroupTv = root.findViewById(R.id.activity_choose_group_tv);
    tvNewGroup = root.findViewById(R.id.tv_new_group);
    // Uses the same group_data_rv and group_choose_tv ids as ActivityControlGroupBinding, so the
    // two screens share those view ids.
    groupDataRv = root.findViewById(R.id.group_data_rv);
    groupChooseTv = root.findViewById(R.id.group_choose_tv);
  }
}
