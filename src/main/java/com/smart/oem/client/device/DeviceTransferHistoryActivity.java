/*
 * Shows two paged lists of device transfer records, tab 1 and tab 2, in one RecyclerView by
 * swapping which adapter it holds. Each request goes through
 * viewModel.getDeviceTransferHistory(type, page, 20). Each result arrives on
 * deviceTransferHistoryResult and fills the matching adapter. The fields tabType, initiatePage and
 * receivePage are shared by the request paths and the result handler; a page counter moves forward
 * only when a non-null result lands. Each record row holds a nested list of its devices that the
 * user can expand or collapse by tapping.
 */
package com.smart.oem.client.device;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ActivityDeviceTransgerHistoryBinding;

import cn.hutool.core.date.DateTime;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.client.bean.DeviceTransferHistoryBean;
import com.smart.oem.client.index.CloudViewModule;
import com.yunshouji.yjb.R;

import java.util.Locale;

import utils.ClickUtils;
import utils.ClipboardUtils;
import utils.ToastUtils;

public class DeviceTransferHistoryActivity extends BaseActivity<ActivityDeviceTransgerHistoryBinding, CloudViewModule> {
    public DeviceTransferDataAdapter initiateAdapter;
    public DeviceTransferDataAdapter receiveAdapter;

    /**
     * tabType is the tab on screen, 1 or 2. Each page field is the next page to request for its
     * tab and starts at 1. While it is 1, the next result for that tab replaces the list instead
     * of appending to it.
     */
    public int tabType = 1, initiatePage = 1, receivePage = 1;

    @Override
    public void initData() {
        super.initData();
        //初始化标题栏
        binding.layoutTitle.tvTitle.setText(getString(R.string.moveRecord));
        binding.layoutTitle.imageBack.setOnClickListener(v -> finish());

        //切换tab
        binding.tvTransferInitiate.setTextColor(getColor(R.color.black));
        // This styles tab 1 as selected at startup. selectTab(1) returns early here because
        // tabType is already 1, so this is the only place that happens.
        binding.vTransferInitiate.setBackgroundResource(R.drawable.shape_ret_black_r2);
        // tabType is still 1 at this point, so this adapter gets mode 1 and shows the target
        // account. The receive adapter is given mode 2 directly.
        this.initiateAdapter = new DeviceTransferDataAdapter(tabType);
        binding.rvData.setLayoutManager(new LinearLayoutManager(this));
        binding.rvData.setAdapter(initiateAdapter);
        this.receiveAdapter = new DeviceTransferDataAdapter(2);

        //列表为空
        View initiateEmptyView =
                LayoutInflater.from(this).inflate(R.layout.layout_activate_history_empty, null, false);
        TextView initiateDescTextView = initiateEmptyView.findViewById(R.id.tv_desc);
        initiateDescTextView.setText(getString(R.string.transferRecordEmpty));
        initiateDescTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.icon_zyjl, 0, 0);
        View receiveEmptyView =
                LayoutInflater.from(this).inflate(R.layout.layout_activate_history_empty, null, false);
        TextView receiveDescTextView = receiveEmptyView.findViewById(R.id.tv_desc);
        receiveDescTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.icon_zyjl, 0, 0);
        receiveDescTextView.setText(getString(R.string.transferRecordEmpty));

        // Each adapter gets its own inflated empty view, because a View can be attached to only
        // one parent at a time.
        initiateAdapter.setEmptyView(initiateEmptyView);
        receiveAdapter.setEmptyView(receiveEmptyView);

        //加载更多
        initiateAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // With auto load enabled, the load-more module calls onLoadMore as the user scrolls near
        // the end. The listener requests whatever page number the result handler last advanced the
        // counter to.
        initiateAdapter.getLoadMoreModule().setAutoLoadMore(true);
        initiateAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                viewModel.getDeviceTransferHistory(1, initiatePage, 20);
            }
        });
        receiveAdapter.getLoadMoreModule().setEnableLoadMore(true);
        receiveAdapter.getLoadMoreModule().setAutoLoadMore(true);
        receiveAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                viewModel.getDeviceTransferHistory(2, receivePage, 20);
            }
        });

        //tab切换
        binding.llTransferTypeInitiate.setOnClickListener(v -> selectTab(1));
        binding.llTransferTypeReceive.setOnClickListener(v -> selectTab(2));

        // Only tab 1 is fetched at startup. Tab 2 is fetched on its first selection.
        viewModel.getDeviceTransferHistory(1, initiatePage, 20);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Each result carries the tab it was requested for, so it reaches that tab even when the
        // user has switched tabs meanwhile. A null result falls to the tab selected now.
        viewModel.deviceTransferHistoryResult.observe(this, deviceTransferHistoryBean -> {
            // Any type other than 1 or 2 matches neither branch and is dropped.
            int tab = deviceTransferHistoryBean != null ? deviceTransferHistoryBean.getType() : tabType;
            if (tab == 1) {
                if (deviceTransferHistoryBean != null) {
                    // Page 1 replaces the adapter's contents and later pages append to them. After
                    // a tab has loaded data, selectTab does not refetch it, so the list is not
                    // replaced again.
                    if (initiatePage == 1) {
                        initiateAdapter.setNewInstance(deviceTransferHistoryBean.getList());
                    } else {
                        initiateAdapter.addData(deviceTransferHistoryBean.getList());
                    }
                    // Loading continues while fewer rows are held than the server total. Example
                    // with a total of 45: page 1 gives 20 < 45, so loading continues. Page 2 gives
                    // 40 < 45, so it continues again. Page 3 gives 45, which is not less than 45,
                    // so loadMoreEnd(true) stops further loading.
                    if (initiateAdapter.getData().size() < deviceTransferHistoryBean.getTotal()) {
                        initiateAdapter.getLoadMoreModule().loadMoreComplete();
                    } else {
                        initiateAdapter.getLoadMoreModule().loadMoreEnd(true);
                    }

                    // The counter is advanced only after data lands, so the next load-more asks
                    // for the following page.
                    initiatePage++;
                } else {
                    // A null result leaves the page counter unchanged. Calling loadMoreComplete
                    // still clears the loading state, so a later scroll asks for the same page
                    // again.
                    initiateAdapter.getLoadMoreModule().loadMoreComplete();
                }
            } else if (tab == 2) {
                if (deviceTransferHistoryBean != null) {
                    if (receivePage == 1) {
                        receiveAdapter.setNewInstance(deviceTransferHistoryBean.getList());
                    } else {
                        receiveAdapter.addData(deviceTransferHistoryBean.getList());
                    }
                    if (receiveAdapter.getData().size() < deviceTransferHistoryBean.getTotal()) {
                        receiveAdapter.getLoadMoreModule().loadMoreComplete();
                    } else {
                        receiveAdapter.getLoadMoreModule().loadMoreEnd(true);
                    }

                    receivePage++;
                } else {
                    receiveAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_transger_history;
    }

    /**
     * Does nothing when the tab is already selected. Otherwise it restyles both tab headers and
     * swaps the RecyclerView's adapter. Each adapter keeps its own data and page counter, so
     * switching back shows the rows already loaded without a new request.
     */
    public final void selectTab(int tab) {
        if (tabType == tab) {
            return;
        }
        tabType = tab;
        if (tabType == 1) {
            binding.tvTransferInitiate.setBold(2);
            binding.tvTransferInitiate.setTextColor(getColor(R.color.black));
            binding.vTransferInitiate.setVisibility(View.VISIBLE);
            binding.vTransferInitiate.setBackgroundResource(R.drawable.shape_ret_black_r2);
            binding.tvTransferReceive.setBold(0);
            binding.tvTransferReceive.setTextColor(getColor(R.color.color_FF5B5B5B));
            binding.vTransferReceive.setVisibility(View.INVISIBLE);

            binding.rvData.setAdapter(initiateAdapter);

            // A request is made only when this tab holds no rows yet, using its current page
            // counter. On the first visit that counter is 1.
            if (initiateAdapter.getData().isEmpty()) {
                viewModel.getDeviceTransferHistory(1, initiatePage, 20);
            }
        } else if (tabType == 2) {
            binding.tvTransferInitiate.setBold(0);
            binding.tvTransferInitiate.setTextColor(getColor(R.color.color_FF5B5B5B));
            binding.vTransferInitiate.setVisibility(View.INVISIBLE);
            binding.tvTransferReceive.setBold(2);
            binding.tvTransferReceive.setTextColor(getColor(R.color.black));
            binding.vTransferReceive.setVisibility(View.VISIBLE);
            binding.vTransferReceive.setBackgroundResource(R.drawable.shape_ret_black_r2);
            binding.rvData.setAdapter(receiveAdapter);

            if (receiveAdapter.getData().isEmpty()) {
                viewModel.getDeviceTransferHistory(2, receivePage, 20);
            }
        }
    }

    /**
     * Builds one row per transfer record. In mode 1 the row shows the recipient under the target
     * account label; in any other mode it shows the old user number under the source account
     * label. The mode is also passed to each row's nested device adapter.
     */
    public static class DeviceTransferDataAdapter
            extends BaseQuickAdapter<DeviceTransferHistoryBean.DeviceTransferHistoryDetailBean, BaseViewHolder>
            implements LoadMoreModule {
        public final int mode;

        public DeviceTransferDataAdapter(int mode) {
            super(R.layout.item_device_transfer_data);
            this.mode = mode;
        }

        @Override
        public void convert(BaseViewHolder holder, DeviceTransferHistoryBean.DeviceTransferHistoryDetailBean item) {
            // The item's position in the adapter decides the top margin. The margin is set back to
            // 0 for every other row, because view holders are recycled and could still carry the
            // margin from an earlier first row.
            int position = getItemPosition(item);
            View parentView = holder.getView(R.id.ll_parent);
            View expandView = holder.getView(R.id.ll_data);
            TextView countView = holder.getView(R.id.tv_device_count);
            expandView.setBackgroundResource(R.drawable.shape_bg_fff9f9f9_r22);
            parentView.setBackgroundResource(R.drawable.shape_bg_fff3f3f3_r22);
            //第一条加上顶部间距
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) parentView.getLayoutParams();
            // Converts 20 dp to pixels with the display metrics. For example, at a density of 3.0
            // this gives 60 px.
            layoutParams.topMargin =
                    position == 0 ? (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
                            getContext().getResources().getDisplayMetrics()) : 0;

            // createTime is wrapped in a hutool DateTime and formatted as year-month-day
            // hour:minute.
            holder.setText(R.id.tv_create_time,
                    new DateTime(item.getCreateTime()).toString("yyyy-MM-dd HH:mm"));
            holder.setText(R.id.tv_order_no, getContext().getString(R.string.orderIdWithColon, item.getGiveNo()));
            holder.setText(R.id.tv_transfer_type, mode == 1 ? getContext().getString(R.string.targetAccount)
                    : getContext().getString(R.string.sourceAccount));
            holder.setText(R.id.tv_transfer_type_no,
                    mode == 1 ? item.getRecipientUser() : item.getOldUserNo());
            // The count is the number of devices in this record's item list, followed by the unit
            // string.
            holder.setText(R.id.tv_device_count,
                    String.format(Locale.getDefault(), "%d" + getContext().getString(R.string.unit),
                            item.getItemList().size()));

            // The nested adapter is created once per view holder and kept across rebinds.
            // setNewInstance swaps in this record's device list each time the row is bound.
            RecyclerView recyclerView = holder.getView(R.id.frv_device_list);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            RecyclerView.Adapter deviceAdapter = recyclerView.getAdapter();
            if (deviceAdapter == null) {
                deviceAdapter = new DeviceTransferDeviceAdapter(mode);
                recyclerView.setAdapter(deviceAdapter);
            }
            ((DeviceTransferDeviceAdapter) deviceAdapter).setNewInstance(item.getItemList());
            // The expanded state is stored on the item bean, not on the view, so a recycled view
            // shows each record's own state. The click handler toggles that flag and updates
            // visibility and the arrow icon directly, without notifying the adapter.
            recyclerView.setVisibility(item.isExpand() ? View.VISIBLE : View.GONE);

            countView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    item.isExpand() ? R.mipmap.icon_up_arrow : R.mipmap.icon_down_arrow, 0);
            expandView.setOnClickListener(v -> {
                item.setExpand(!item.isExpand());

                recyclerView.setVisibility(item.isExpand() ? View.VISIBLE : View.GONE);
                countView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        item.isExpand() ? R.mipmap.icon_up_arrow : R.mipmap.icon_down_arrow, 0);
            });
        }
    }

    /**
     * Builds one row per device within a transfer record. The mode received from the parent row
     * decides whether the transfer state label is shown.
     */
    public static class DeviceTransferDeviceAdapter
            extends BaseQuickAdapter<DeviceTransferHistoryBean.DeviceTransferHistoryDetailBean.DeviceTransferHistoryDetailItemBean, BaseViewHolder> {

        public final int mode;

        public DeviceTransferDeviceAdapter(int mode) {
            super(R.layout.item_device_transfer_detail);
            this.mode = mode;
        }

        @Override
        public void convert(BaseViewHolder holder,
                            DeviceTransferHistoryBean.DeviceTransferHistoryDetailBean.DeviceTransferHistoryDetailItemBean item) {
            int position = getItemPosition(item);
            // Hides the divider below the last device row only.
            holder.getView(R.id.v_splitter)
                    .setVisibility((position == getData().size() - 1) ? View.GONE : View.VISIBLE);
            // The transfer state label is visible only in mode 1. It is still filled in below for
            // every mode.
            holder.setVisible(R.id.tv_transfer_state, mode == 1);
            holder.setText(R.id.tv_device_name, item.getPhoneName());
            holder.setText(R.id.tv_phone_no,
                    String.format(Locale.getDefault(), getContext().getString(R.string.deviceNo) + " %s",
                            item.getPhoneNo()));
            holder.setText(R.id.tv_system_memory,
                    String.format(Locale.getDefault(), "%s%s", item.getOsType(), item.getOs()));
            TextView stateTextView = holder.getView(R.id.tv_transfer_state);
            // Statuses 0 and 1 both display as in progress, status 2 as failed and status 3 as
            // succeeded, each with its own color.
            if (item.getStatus() == 0 || item.getStatus() == 1) {
                stateTextView.setText(getContext().getString(R.string.moving));
                stateTextView.setTextColor(getContext().getColor(R.color.color_FF045DF9));
            } else if (item.getStatus() == 2) {
                stateTextView.setText(getContext().getString(R.string.moveFail));
                stateTextView.setTextColor(getContext().getColor(R.color.color_FFEB9AF5));

            } else if (item.getStatus() == 3) {
                stateTextView.setText(getContext().getString(R.string.moveSuccess));
                stateTextView.setTextColor(getContext().getColor(R.color.color_FF03EB73));
            }
            // Tapping the device number copies it to the clipboard and shows a toast.
            // ClickUtils.isNotFastClick drops rapid repeat taps, so one burst of taps copies only
            // once.
            holder.getView(R.id.tv_phone_no).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!ClickUtils.isNotFastClick()) {
                        return;
                    }
                    ClipboardUtils.copyToClipboard(getContext(), item.getPhoneNo());
                    ToastUtils.showToast("云机编号已复制");
                }
            });
        }
    }
}
