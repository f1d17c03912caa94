/*
 * Looks up the control group screen's views once, in the constructor, and keeps them in final
 * public fields: the title bar wrapped in a LayoutTitleBinding, a ControlViewPanel, a RecyclerView
 * and a TextView. A lookup whose id is missing from the layout yields null, and that field stays
 * null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.oem.client.view.ControlViewPanel;
import com.yunshouji.yjb.R;

/**
 * The binding of activity_control_group.
 */
public class ActivityControlGroupBinding extends PlainBinding {
  public final LayoutTitleBinding layoutTitle;
  public final ControlViewPanel cvp;
  public final RecyclerView groupDataRv;
  public final TextView groupChooseTv;

  public ActivityControlGroupBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    // Nests a LayoutTitleBinding around the view found under layout_title, so callers reach the
    // title bar through layoutTitle.
    layoutTitle = new LayoutTitleBinding(component, root.findViewById(R.id.layout_title));
    cvp = root.findViewById(R.id.cvp);
    groupDataRv = root.findViewById(R.id.group_data_rv);
    groupChooseTv = root.findViewById(R.id.group_choose_tv);
  }
}
