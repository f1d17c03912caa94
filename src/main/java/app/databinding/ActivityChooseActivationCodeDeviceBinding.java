/*
 * Finds the device-choosing screen's views once, at construction, and keeps them in final fields.
 * A field is null when its id is missing from the layout. The title bar is wrapped in its own
 * LayoutTitleBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.yunshouji.yjb.R;

/**
 * The binding of activity_choose_activation_code_device.
 */
public class ActivityChooseActivationCodeDeviceBinding extends PlainBinding {
  public final LayoutTitleBinding layoutTitle;
  public final TextView tvConfirm;
  /**
   * cardFilter and llEmptyGroup are plain Views, so only View methods can be used without a cast.
   */
  public final View cardFilter;
  public final View llEmptyGroup;
  public final TextView tvFilterSpanner;
  public final EditText etSearch;
  /**
   * The device list. No adapter or layout manager is set here.
   */
  public final RecyclerView rvGroupDevice;

  public ActivityChooseActivationCodeDeviceBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    layoutTitle = new LayoutTitleBinding(component, root.findViewById(R.id.layout_title));
    tvConfirm = root.findViewById(R.id.tv_confirm);
    cardFilter = root.findViewById(R.id.card_filter);
    llEmptyGroup = root.findViewById(R.id.ll_empty_group);
    tvFilterSpanner = root.findViewById(R.id.tv_filter_spanner);
    etSearch = root.findViewById(R.id.et_search);
    rvGroupDevice = root.findViewById(R.id.rv_group_device);
  }
}
