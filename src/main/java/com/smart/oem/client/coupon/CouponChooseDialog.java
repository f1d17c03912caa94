/*
 * Shows a full-width list of coupons from the fragment arguments and marks the one whose id
 * matches the chosen coupon. A tapped coupon closes the dialog and then goes to the registered
 * listener. The arguments are read only once, when the view is built, so they must be in place
 * before the dialog is shown. The listener can be set at any time before a tap.
 */
package com.smart.oem.client.coupon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.smart.oem.client.bean.CouponDetailBean;
import com.yunshouji.yjb.R;

import java.util.ArrayList;
import java.util.Locale;

import app.databinding.DialogChooseCouponBinding;

/**
 * Lists the coupons handed in under "coupon", the one under "chooseCoupon" checked; a tap hands
 * the coupon to the listener and closes the dialog.
 */
public class CouponChooseDialog extends DialogFragment {

    public interface CouponChooseListener {
        void onCouponChoose(CouponDetailBean couponBean);
    }

    /**
     * Set in onCreateView, so it is null until the view exists.
     */
    public DialogChooseCouponBinding binding;
    private CouponChooseListener listener;

    public void setOnCouponChooseListener(CouponChooseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Widens the window to the screen width once the dialog exists; its height follows the
        // list content.
        requireDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_choose_coupon, container, false);
        // With no arguments, the list is empty and nothing is checked, so the empty view shows.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        ArrayList<CouponDetailBean> coupons = args.getParcelableArrayList("coupon");
        CouponDetailBean chosen = args.getParcelable("chooseCoupon");
        BaseQuickAdapter<CouponDetailBean, BaseViewHolder> adapter = new BaseQuickAdapter<CouponDetailBean, BaseViewHolder>(R.layout.item_coupon,
                coupons == null ? new ArrayList<>() : coupons) {
            @Override
            protected void convert(BaseViewHolder helper, CouponDetailBean item) {
                String money = getString(R.string.money);
                // Prices are divided by 100: a coupon price of 500 and a minimum of 2000 show as
                // the money prefix followed by 5.00 and 20.00, using the device locale's decimal
                // sign.
                helper.setText(R.id.tv_coupon_name, getString(R.string.couponRule, String.format(Locale.getDefault(), money + "%.2f", item.getCouponPrice() / 100.0),
                        String.format(Locale.getDefault(), money + "%.2f", item.getMinPrice() / 100.0)));
                helper.setText(R.id.tv_coupon_price, item.getName());
                // Coupons are matched by id, so a chosen coupon that is a different object from
                // the list item still shows as checked.
                helper.setImageResource(R.id.img_coupon_check, chosen != null && chosen.getId() == item.getId() ? R.mipmap.icon_checked : R.mipmap.icon_check);
                helper.getView(R.id.ll_coupon).setOnClickListener(v -> {
                    // The dialog closes first and the listener is told after; with no listener
                    // set, a tap only closes the dialog.
                    dismiss();
                    if (listener != null) {
                        listener.onCouponChoose(item);
                    }
                });
            }
        };
        View empty = inflater.inflate(R.layout.layout_empty_view, null);
        ((TextView) empty.findViewById(R.id.empty_tv)).setText(R.string.notUnused);
        adapter.setEmptyView(empty);
        binding.rvCoupon.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvCoupon.setAdapter(adapter);
        return binding.getRoot();
    }
}
