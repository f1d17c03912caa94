/*
 * Finds the device chooser's title bar, device list and confirm text once in the constructor and
 * keeps them in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.yunshouji.yjb.R;

/**
 * The binding of activity_device_clone_choose_device.
 */
public class ActivityDeviceCloneChooseDeviceBinding extends PlainBinding {
  public final LayoutTitleBinding layoutTitle;
  public final RecyclerView rvDevice;
  public final TextView tvConfirm;

  /**
   * ActivityChooseTransferDevicesBinding calls this constructor, so adding, renaming or dropping a
   * field here changes that binding too.
   */
  public ActivityDeviceCloneChooseDeviceBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    layoutTitle = new LayoutTitleBinding(component, root.findViewById(R.id.layout_title));
    rvDevice = root.findViewById(R.id.rv_device);
    tvConfirm = root.findViewById(R.id.tv_confirm);
  }
}
