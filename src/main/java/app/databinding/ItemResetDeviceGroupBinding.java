/*
 * Binding for item_reset_device_group that looks up the group-name and device-names text views
 * once, in the constructor, so callers set their text directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.yunshouji.yjb.R;

/**
 * The binding of item_reset_device_group.
 */
public class ItemResetDeviceGroupBinding extends PlainBinding {
  public final TextView tvGroupName;
  public final TextView tvDeviceNames;

  public ItemResetDeviceGroupBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    tvGroupName = root.findViewById(R.id.tv_group_name);
    tvDeviceNames = root.findViewById(R.id.tv_device_names);
  }
}
