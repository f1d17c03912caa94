/*
 * Holds the transfer history screen's views: the title bar, the data list, and, for each of two
 * directions, initiate and receive, a WSTextView label, a plain View and a container.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.oem.basemodule.views.WSTextView;
import com.yunshouji.yjb.R;

/**
 * The binding of activity_device_transger_history.
 */
public class ActivityDeviceTransgerHistoryBinding extends PlainBinding {
  public final LayoutTitleBinding layoutTitle;
  /**
   * Labels of the two direction tabs, typed as WSTextView rather than the platform TextView.
   */
  public final WSTextView tvTransferInitiate;
  public final WSTextView tvTransferReceive;
  /**
   * Plain Views paired with the labels above, one per direction.
   */
  public final View vTransferInitiate;
  public final View vTransferReceive;
  /**
   * Containers for each direction, held as plain View so listeners can be set without a cast.
   */
  public final View llTransferTypeInitiate;
  public final View llTransferTypeReceive;
  public final RecyclerView rvData;

  public ActivityDeviceTransgerHistoryBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    layoutTitle = new LayoutTitleBinding(component, root.findViewById(R.id.layout_title));
    tvTransferInitiate = root.findViewById(R.id.tv_transfer_initiate);
    tvTransferReceive = root.findViewById(R.id.tv_transfer_receive);
    vTransferInitiate = root.findViewById(R.id.v_transfer_initiate);
    vTransferReceive = root.findViewById(R.id.v_transfer_receive);
    llTransferTypeInitiate = root.findViewById(R.id.ll_transfer_type_initiate);
    llTransferTypeReceive = root.findViewById(R.id.ll_transfer_type_receive);
    rvData = root.findViewById(R.id.rv_data);
  }
}
