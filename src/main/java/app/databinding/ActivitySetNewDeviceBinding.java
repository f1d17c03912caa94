/*
 * Builds a nested title binding and finds the tv_user_phone_ids text view under the
 * activity_set_new_device root, once, when the binding is constructed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.yunshouji.yjb.R;

/**
 * The binding of activity_set_new_device.
 */
public class ActivitySetNewDeviceBinding extends PlainBinding {
  public final LayoutTitleBinding layoutTitle;
  public final TextView tvUserPhoneIds;

  public ActivitySetNewDeviceBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    layoutTitle = new LayoutTitleBinding(component, root.findViewById(R.id.layout_title));
    // The cast to TextView is implicit, so a view of another type under this id throws
    // ClassCastException here.
    tvUserPhoneIds = root.findViewById(R.id.tv_user_phone_ids);
  }
}
