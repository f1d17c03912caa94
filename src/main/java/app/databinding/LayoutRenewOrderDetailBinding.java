/*
 * Binding for layout_renew_order_detail with no view fields; executeBindings and invalidateAll
 * inherited from PlainBinding do nothing.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of layout_renew_order_detail.
 */
public class LayoutRenewOrderDetailBinding extends PlainBinding {
  public LayoutRenewOrderDetailBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
