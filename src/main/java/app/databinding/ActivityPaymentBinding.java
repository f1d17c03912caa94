/*
 * Holds the payment screen's title bar and three TextViews for order information, payment status
 * and the pay action, each found once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.yunshouji.yjb.R;

/**
 * The binding of activity_payment.
 */
public class ActivityPaymentBinding extends PlainBinding {
  public final LayoutTitleBinding layoutTitle;
  public final TextView tvOrderInfo;
  public final TextView tvPayStatus;
  public final TextView tvPay;

  public ActivityPaymentBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    layoutTitle = new LayoutTitleBinding(component, root.findViewById(R.id.layout_title));
    tvOrderInfo = root.findViewById(R.id.tv_order_info);
    tvPayStatus = root.findViewById(R.id.tv_pay_status);
    tvPay = root.findViewById(R.id.tv_pay);
  }
}
