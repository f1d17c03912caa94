/*
 * Finds the cloud-phone change screen's views once, at construction, and holds the view model
 * given through setViewModel. The view model is only stored: nothing here reads it, binds it or
 * redraws when it changes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.oem.client.index.CloudViewModule;
import com.yunshouji.yjb.R;

/**
 * The binding of activity_change_cloud_phone.
 */
public class ActivityChangeCloudPhoneBinding extends PlainBinding {
  public final LayoutTitleBinding layoutTitle;
  /**
   * The tab bar has two tabs, each a TextView with a plain View indicator.
   */
  public final LinearLayout llTabBar;
  public final TextView tvTabNotSave;
  public final View ivIndicatorTab1;
  public final TextView tvTabSave;
  public final View ivIndicatorTab2;
  /**
   * The system and zone sections are each a LinearLayout with its own RecyclerView list.
   */
  public final LinearLayout llSystem;
  public final RecyclerView rvSystemList;
  public final LinearLayout llZone;
  public final RecyclerView rvAreaList;
  public final LinearLayout llytCheckBox;
  public final ImageView ivSaveData;
  public final LinearLayout llytReason;
  public final TextView tvReason;
  public final LinearLayout llytPreview;
  public final TextView tvPreviewResult;
  public final TextView ruleDesTv;
  public final TextView tvCs;
  public final TextView tvSubmit;
  /**
   * Null until setViewModel is called. It is protected, so subclasses can read it.
   */
  protected CloudViewModule mViewModel;

  public ActivityChangeCloudPhoneBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    layoutTitle = new LayoutTitleBinding(component, root.findViewById(R.id.layout_title));
    llTabBar = root.findViewById(R.id.ll_tab_bar);
    tvTabNotSave = root.findViewById(R.id.tv_tab_not_save);
    ivIndicatorTab1 = root.findViewById(R.id.iv_indicator_tab1);
    tvTabSave = root.findViewById(R.id.tv_tab_save);
    ivIndicatorTab2 = root.findViewById(R.id.iv_indicator_tab2);
    llSystem = root.findViewById(R.id.ll_system);
    rvSystemList = root.findViewById(R.id.rv_system_list);
    llZone = root.findViewById(R.id.ll_zone);
    rvAreaList = root.findViewById(R.id.rv_area_list);
    llytCheckBox = root.findViewById(R.id.llyt_check_box);
    ivSaveData = root.findViewById(R.id.iv_save_data);
    llytReason = root.findViewById(R.id.llyt_reason);
    tvReason = root.findViewById(R.id.tv_reason);
    llytPreview = root.findViewById(R.id.llyt_preview);
    tvPreviewResult = root.findViewById(R.id.tv_preview_result);
    ruleDesTv = root.findViewById(R.id.rule_des_tv);
    tvCs = root.findViewById(R.id.tv_cs);
    tvSubmit = root.findViewById(R.id.tv_submit);
  }

  /**
   * Only stores the reference. No bindings run, so no view updates from this call.
   */
  public void setViewModel(CloudViewModule viewModel) {
    mViewModel = viewModel;
  }
}
