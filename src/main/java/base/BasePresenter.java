package base;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.client.bean.SpuDetailBean;
import com.yunshouji.yjb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One part of a screen's work, run for its host screen. It also keeps the option list: the values
 * of a product's property 3 (the network mode), shown in the host's option_rv inside ll_option,
 * one of them chosen.
 */
public abstract class BasePresenter<T extends BaseActivity<?, ?>> {
    /** The property whose values the option list offers. */
    public static final long OPTION_PROPERTY_ID = 3;

    public T host;
    /** The chosen option, or null when the product has none. */
    public SpuDetailBean.PropertiesBean.PropertyValuesBean selectedOption;
    public final ArrayList<SpuDetailBean.PropertiesBean.PropertyValuesBean> optionList = new ArrayList<>();
    public BaseQuickAdapter<SpuDetailBean.PropertiesBean.PropertyValuesBean, BaseViewHolder> optionAdapter;

    public BasePresenter(T host) {
        this.host = host;
    }

    /**
     * Shows the options in option_rv; the chosen one with selBgRes and selColorRes, the others
     * with normBgRes and normColorRes. A tap chooses the option and calls onOptionChanged().
     */
    public void initOptionList(LinearLayoutManager layoutManager, int selBgRes, int normBgRes, int selColorRes, int normColorRes) {
        RecyclerView optionRv = host.findViewById(R.id.option_rv);
        optionRv.setLayoutManager(layoutManager);
        optionAdapter = new BaseQuickAdapter<SpuDetailBean.PropertiesBean.PropertyValuesBean, BaseViewHolder>(R.layout.item_buy_option, optionList) {
            @Override
            protected void convert(BaseViewHolder helper, SpuDetailBean.PropertiesBean.PropertyValuesBean item) {
                TextView tvOption = helper.getView(R.id.tv_option);
                boolean selected = selectedOption != null && selectedOption.getValueId() == item.getValueId();
                tvOption.setText(item.getValueName());
                tvOption.setBackgroundResource(selected ? selBgRes : normBgRes);
                tvOption.setTextColor(getContext().getColor(selected ? selColorRes : normColorRes));
                tvOption.setOnClickListener(v -> {
                    selectedOption = item;
                    notifyDataSetChanged();
                    onOptionChanged();
                });
            }
        };
        optionRv.setAdapter(optionAdapter);
    }

    /**
     * Takes the option values from the product's properties and chooses the first, or none.
     */
    public void parseOptions(List<SpuDetailBean.PropertiesBean> properties) {
        optionList.clear();
        selectedOption = null;
        if (properties != null) {
            for (SpuDetailBean.PropertiesBean p : properties) {
                if (p.getPropertyId() == OPTION_PROPERTY_ID && p.getPropertyValues() != null) {
                    optionList.addAll(p.getPropertyValues());
                }
            }
        }
        if (!optionList.isEmpty()) {
            selectedOption = optionList.get(0);
        }
        if (optionAdapter != null) {
            optionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The list shows only when visible and there is an option to choose.
     */
    public void setOptionVisible(boolean visible) {
        host.findViewById(R.id.ll_option).setVisibility(visible && !optionList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Called after the user chose another option.
     */
    public void onOptionChanged() {
    }
}
