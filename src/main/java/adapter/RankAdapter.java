package adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.smart.oem.client.salesagent.bean.IncentiveRankBean;
import com.yunshouji.yjb.R;

import java.util.List;
import java.util.Locale;

/**
 * The rows of the incentive ranking: rank, agent number and activation amount. The list is the
 * caller's own, shared by reference; the row of the user's own agent number is shown selected.
 */
public class RankAdapter extends BaseQuickAdapter<IncentiveRankBean.RankItem, BaseViewHolder> {
    private String selfDistributorNo;

    public RankAdapter(List<IncentiveRankBean.RankItem> list) {
        super(R.layout.adapter_incentive_rank_item, list);
    }

    public void setSelfDistributorNo(String selfDistributorNo) {
        this.selfDistributorNo = selfDistributorNo;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, IncentiveRankBean.RankItem item) {
        holder.setText(R.id.rank_tv, String.valueOf(item.getRank()));
        holder.setText(R.id.distributor_no_tv, item.getDistributorNo());
        String amount = item.getActivationAmountDisplay();
        if (TextUtils.isEmpty(amount)) {
            amount = getContext().getString(R.string.money) + String.format(Locale.CHINA, "%.2f", item.getActivationAmount() / 100.0);
        }
        holder.setText(R.id.activation_amount_tv, amount);
        holder.itemView.setSelected(selfDistributorNo != null && selfDistributorNo.equals(item.getDistributorNo()));
    }
}
