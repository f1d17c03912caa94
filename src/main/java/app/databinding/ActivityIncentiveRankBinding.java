package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of activity_incentive_rank.
 */
public class ActivityIncentiveRankBinding extends ViewDataBinding {
  public ActivityIncentiveRankBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
