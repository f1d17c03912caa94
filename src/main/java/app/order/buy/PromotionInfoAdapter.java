/*
 * Binds each promotion line to a row of the price details: the name as given, and the discount in
 * cents shown as a negative money amount.
 */
package app.order.buy;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yunshouji.yjb.R;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The promotion lines of the price details: the name, and the amount taken off.
 */
public class PromotionInfoAdapter extends BaseQuickAdapter<PromotionUtils.PromotionItem, BaseViewHolder> {

    public PromotionInfoAdapter(int layoutResId, ArrayList<PromotionUtils.PromotionItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PromotionUtils.PromotionItem item) {
        helper.setText(R.id.tv_promotion_name, item.name);
        // Cents become two decimals in the default locale, so a discountPrice of 250 shows as a
        // minus sign, the money string, then 2.50.
        helper.setText(R.id.tv_promotion_price, String.format(Locale.getDefault(), "-" + getContext().getString(R.string.money) + "%.2f", item.discountPrice / 100.0));
    }
}
