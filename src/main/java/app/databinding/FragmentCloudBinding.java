/*
 * Collects the fragment_cloud layout's views into 28 final fields in a single constructor pass
 * over the root. The banner has a ViewPager2 with a DotListView, and there is a search EditText, a
 * SmartRefreshLayout with its ClassicsHeader, two RecyclerViews and a second DotListView.
 * TextViews and plain views cover the rest. Callers read and wire these fields after construction;
 * the binding itself attaches no adapters or listeners.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.smart.oem.client.view.DotListView;
import com.yunshouji.yjb.R;

/**
 * The binding of fragment_cloud.
 */
public class FragmentCloudBinding extends PlainBinding {
  public final View headView;
  public final View flBanner;
  /**
   * The pager and its dot list are separate fields and nothing here links them, so keeping the
   * dots in step with page changes is left to whoever holds this binding.
   */
  public final ViewPager2 vp2Banner;
  public final DotListView dlBanner;
  public final View ivBannerClose;
  public final TextView indexGroupAll;
  public final View indexGroupAllIv;
  public final View indexModeChange;
  public final TextView indexModeChangeTv;
  public final View imgSort;
  public final View indexSearch;
  public final View flSearch;
  /**
   * Typed as EditText, so callers can read the search text and attach listeners such as a
   * TextWatcher without a cast.
   */
  public final EditText etSearch;
  public final View imgSearch;
  public final View indexBuyTv;
  public final View imgRecharge;
  public final View imgBatch;
  /**
   * The refresh layout and its header are stored separately, so the header can be configured
   * without fetching it back out of the layout.
   */
  public final SmartRefreshLayout srlRefresh;
  public final ClassicsHeader refreshHeader;
  public final View cloudPhoneDataLlyt;
  /**
   * Two RecyclerViews are found here; each needs its own adapter and layout manager before it
   * shows any items.
   */
  public final RecyclerView cloudPhoneDataRv;
  public final RecyclerView rvDeviceList;
  public final View flSearchEmpty;
  public final TextView emptyDeviceTipTv;
  public final View tvBackAllList;
  public final TextView tvPagesIndex;
  public final DotListView cloudDotlist;
  public final View tvGuide;

  /**
   * Every field is assigned exactly once by id under the root. Ids missing from the layout leave
   * their field null instead of throwing, so callers check before use.
   */
  public FragmentCloudBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    headView = root.findViewById(R.id.head_view);
    flBanner = root.findViewById(R.id.fl_banner);
    vp2Banner = root.findViewById(R.id.vp2_banner);
    dlBanner = root.findViewById(R.id.dl_banner);
    ivBannerClose = root.findViewById(R.id.iv_banner_close);
    indexGroupAll = root.findViewById(R.id.index_group_all);
    indexGroupAllIv = root.findViewById(R.id.index_group_all_iv);
    indexModeChange = root.findViewById(R.id.index_mode_change);
    indexModeChangeTv = root.findViewById(R.id.index_mode_change_tv);
    imgSort = root.findViewById(R.id.img_sort);
    indexSearch = root.findViewById(R.id.index_search);
    flSearch = root.findViewById(R.id.fl_search);
    etSearch = root.findViewById(R.id.et_search);
    imgSearch = root.findViewById(R.id.img_search);
    indexBuyTv = root.findViewById(R.id.index_buy_tv);
    imgRecharge = root.findViewById(R.id.img_recharge);
    imgBatch = root.findViewById(R.id.img_batch);
    srlRefresh = root.findViewById(R.id.srl_refresh);
    refreshHeader = root.findViewById(R.id.refresh_header);
    cloudPhoneDataLlyt = root.findViewById(R.id.cloud_phone_data_llyt);
    cloudPhoneDataRv = root.findViewById(R.id.cloud_phone_data_rv);
    rvDeviceList = root.findViewById(R.id.rv_device_list);
    flSearchEmpty = root.findViewById(R.id.fl_search_empty);
    emptyDeviceTipTv = root.findViewById(R.id.empty_device_tip_tv);
    tvBackAllList = root.findViewById(R.id.tv_back_all_list);
    tvPagesIndex = root.findViewById(R.id.tv_pages_index);
    cloudDotlist = root.findViewById(R.id.cloud_dotlist);
    tvGuide = root.findViewById(R.id.tv_guide);
  }
}
