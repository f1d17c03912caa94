package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_message_detail.
 */
public class ActivityMessageDetailBinding extends ViewDataBinding {
  public ActivityMessageDetailBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
