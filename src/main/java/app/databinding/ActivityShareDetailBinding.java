package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_share_detail.
 */
public class ActivityShareDetailBinding extends ViewDataBinding {
  public ActivityShareDetailBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
