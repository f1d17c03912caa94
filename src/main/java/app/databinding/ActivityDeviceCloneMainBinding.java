/*
 * Collects the clone main screen's views in final fields: the title bar, five TextViews for the
 * rule, device count, template name and confirm action, and two containers for choosing a template
 * and devices. Every lookup runs once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.yunshouji.yjb.R;

/**
 * The binding of activity_device_clone_main.
 */
public class ActivityDeviceCloneMainBinding extends PlainBinding {
  public final LayoutTitleBinding layoutTitle;
  public final TextView tvRuleName;
  public final TextView tvRuleContent;
  public final TextView tvDeviceCount;
  public final TextView tvTemplateName;
  public final TextView tvCloneConfirm;
  /**
   * These two containers are held as plain View, so click listeners and visibility can be set on
   * them without a cast.
   */
  public final View llChooseTemplate;
  public final View llChooseDevices;

  public ActivityDeviceCloneMainBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    layoutTitle = new LayoutTitleBinding(component, root.findViewById(R.id.layout_title));
    tvRuleName = root.findViewById(R.id.tv_rule_name);
    tvRuleContent = root.findViewById(R.id.tv_rule_content);
    tvDeviceCount = root.findViewById(R.id.tv_device_count);
    tvTemplateName = root.findViewById(R.id.tv_template_name);
    tvCloneConfirm = root.findViewById(R.id.tv_clone_confirm);
    llChooseTemplate = root.findViewById(R.id.ll_choose_template);
    llChooseDevices = root.findViewById(R.id.ll_choose_devices);
  }
}
