/*
 * Keeps the rv_coupon list from the dialog_choose_coupon root, so callers can attach an adapter
 * and a layout manager to it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.yunshouji.yjb.R;

/**
 * The binding of dialog_choose_coupon.
 */
public class DialogChooseCouponBinding extends PlainBinding {
  public final RecyclerView rvCoupon;

  public DialogChooseCouponBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    rvCoupon = root.findViewById(R.id.rv_coupon);
  }
}
