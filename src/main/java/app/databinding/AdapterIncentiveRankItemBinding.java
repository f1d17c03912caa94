/*
 * Holds the adapter_incentive_rank_item root through PlainBinding; the constructor is its only
 * member and no views are looked up.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of adapter_incentive_rank_item.
 */
public class AdapterIncentiveRankItemBinding extends PlainBinding {
  public AdapterIncentiveRankItemBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
