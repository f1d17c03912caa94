/*
 * Finds each view by id under root and passes them by position to AboutUsBinding's constructor, so
 * the argument order must stay in step with its parameters. The included title is wrapped in its
 * own LayoutTitleBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.yunshouji.yjb.R;

/**
 * The binding the mapper makes for activity_aboutus: it hands the layout's views to AboutUsBinding.
 */
public class ActivityAboutusBinding extends AboutUsBinding {
  public ActivityAboutusBinding(DataBindingComponent component, View root) {
    super(component, root, 0,
        root.findViewById(R.id.ai_icp_tv),
        root.findViewById(R.id.ai_law_tip_tv),
        root.findViewById(R.id.channel_tv),
        root.findViewById(R.id.check_iv),
        root.findViewById(R.id.check_tv),
        root.findViewById(R.id.company_name_llyt),
        root.findViewById(R.id.icon_iv),
        root.findViewById(R.id.icp_tv),
        new LayoutTitleBinding(component, root.findViewById(R.id.layout_title)),
        root.findViewById(R.id.ll_protocol),
        root.findViewById(R.id.sdk_tv),
        root.findViewById(R.id.tv_official_website),
        root.findViewById(R.id.tv_protocol1),
        root.findViewById(R.id.tv_protocol2),
        root.findViewById(R.id.version_tv));
  }

  /**
   * No variables are declared, so there is nothing to bind and no pending work.
   */
  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  /**
   * Returning false tells the data-binding runtime that this layout takes no variable with that
   * id.
   */
  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }

  /**
   * No observable fields are watched, so no change ever schedules a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
