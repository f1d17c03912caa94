/*
 * Holds the title bar, wrapped in a LayoutTitleBinding, and the channel value text view. Both are
 * looked up under root once, when the binding is built; a missing id leaves the field null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.yunshouji.yjb.R;

/**
 * The binding of activity_aliim_help.
 */
public class ActivityAliimHelpBinding extends PlainBinding {
  public final LayoutTitleBinding layoutTitle;
  public final TextView tvChannelValue;

  public ActivityAliimHelpBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    layoutTitle = new LayoutTitleBinding(component, root.findViewById(R.id.layout_title));
    tvChannelValue = root.findViewById(R.id.tv_channel_value);
  }
}
