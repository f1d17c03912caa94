package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of adapter_incentive_rank_item.
 */
public class AdapterIncentiveRankItemBinding extends ViewDataBinding {
  public AdapterIncentiveRankItemBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
