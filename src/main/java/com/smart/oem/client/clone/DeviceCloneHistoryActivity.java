/*
 * Shows the clone-record list page by page and renders each record as an expandable card.
 * `initData` wires the RecyclerView, empty view and load-more module, then calls `requestHistory`,
 * which asks the view model for page `pageIndex`. Scrolling to the end repeats that request. The
 * `cloneHistoryResult` observer replaces or appends rows, decides from the reported total whether
 * more pages remain, and only then advances `pageIndex`. The nested adapter formats each record's
 * ID, time, template size and per-phone clone status, and tapping a card flips the record's own
 * expand flag.
 */
package com.smart.oem.client.clone;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ActivityDeviceCloneHistoryBinding;

import flavor.AiraChecker;

import cn.hutool.core.date.DateUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.client.bean.DeviceCloneHistoryBean;
import com.smart.oem.client.bean.DeviceCloneHistoryListBean;
import com.smart.oem.sdk.plus.ui.utils.StringUtils;
import com.yunshouji.yjb.R;

import java.util.Date;
import java.util.Locale;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import adapter.AdapterExtension;

/**
 * 克隆记录
 */
public class DeviceCloneHistoryActivity extends BaseActivity<ActivityDeviceCloneHistoryBinding, DeviceCloneViewModel> {

    /**
     * Page to request next. The value 1 tells the observer to replace the list instead of
     * appending to it. It is advanced only after a non-null result, so a failed request retries
     * the same page.
     */
    public int pageIndex = 1;

    public DeviceCloneHistoryAdapter adapter;

    @Override
    public void initData() {
        super.initData();
        binding.layoutTitle.tvTitle.setText(getString(R.string.cloneRecord));
        binding.layoutTitle.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (AiraChecker.isAira()) {
            binding.pageContainer.setBackgroundColor(getResources().getColor(R.color.color_FFE9EEEB));
        }
        binding.rvCloneHistory.setLayoutManager(new LinearLayoutManager(DeviceCloneHistoryActivity.this));
        adapter = new DeviceCloneHistoryAdapter();
        binding.rvCloneHistory.setAdapter(adapter);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_spu_empty, null, false);
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.icon_zyjl,0, 0);
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText(getString(R.string.cloneRecordEmpty));
        if (AiraChecker.isAira()) {
            emptyView.setBackgroundColor(getResources().getColor(R.color.translate));
        }
        adapter.setEmptyView(emptyView);

        // Auto load-more calls the listener when the list is scrolled to its end, so each page
        // after the first is requested through `onLoadMore`.
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                requestHistory();
            }
        });
        // Loads the first page; later pages come only from the load-more listener.
        requestHistory();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.cloneHistoryResult.observe(this, new Observer<DeviceCloneHistoryListBean>() {
            @Override
            public void onChanged(DeviceCloneHistoryListBean data) {
                if (data != null) {
                    // Page 1 replaces whatever the adapter held; every later page is appended.
                    if (pageIndex == 1) {
                        adapter.setNewInstance(data.getList());
                    } else {
                        adapter.addData(data.getList());
                    }
                    // Compares rows held with the server total. With a total of 45 and 20 per
                    // page, 20 and 40 rows keep loading enabled; after the third page 45 is not
                    // below 45, so loading ends.
                    if(adapter.getData().size() < data.getTotal()){
                        adapter.getLoadMoreModule().loadMoreComplete();
                    } else {
                        adapter.getLoadMoreModule().loadMoreEnd(true);
                    }
                    pageIndex++;
                } else {
                    // A null result ends the loading state without advancing `pageIndex`, so the
                    // next load-more asks for the same page again.
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_clone_history;
    }

    public final void requestHistory() {
        // Page size is fixed at 20; the observer's end-of-list check relies on `getTotal`, not on
        // this size.
        viewModel.cloneHistory(pageIndex, 20);
    }


    public static class DeviceCloneHistoryAdapter extends BaseQuickAdapter<DeviceCloneHistoryBean, BaseViewHolder> implements AdapterExtension {

        public DeviceCloneHistoryAdapter() {
            super(R.layout.item_device_clone_history);
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, DeviceCloneHistoryBean item) {
            // The first card gets a 30dp top margin. Other cards get the margin explicitly reset
            // to 0, because a recycled view may still carry the first card's margin.
            int position = getItemPosition(item);
            View llParent = baseViewHolder.getView(R.id.ll_parent);
            ((RecyclerView.LayoutParams)llParent.getLayoutParams()).topMargin = position == 0 ? (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getContext().getResources().getDisplayMetrics()) : 0;
            llParent.setBackgroundResource(AiraChecker.isAira() ? R.drawable.shape_bg_white50_r20 : R.drawable.shape_bg_fff9f9f9_r22);
            TextView tvCloneId = baseViewHolder.getView(R.id.tv_clone_id);
            TextView tvCloneTime = baseViewHolder.getView(R.id.tv_clone_time);
            TextView tvTemplateName = baseViewHolder.getView(R.id.tv_template_name);
            TextView tvTemplateSize = baseViewHolder.getView(R.id.tv_template_size);
            TextView tvPhoneCount = baseViewHolder.getView(R.id.tv_phone_count);
            ProgressBar pbClone = baseViewHolder.getView(R.id.pb_clone);
            TextView tvCloneStatusCount = baseViewHolder.getView(R.id.tv_clone_status_count);
            ImageView imgArrow = baseViewHolder.getView(R.id.img_arrow);
            View flPhoneNum = baseViewHolder.getView(R.id.fl_phone_num);
            TextView tvPhoneNum = baseViewHolder.getView(R.id.tv_phone_num);

            tvCloneId.setText(String.format(getContext().getString(R.string.cloneReductionNo) + "：%s", item.getReductionNo()));
            String createTime = item.getCreateTime();
            // `createTime` is read as epoch milliseconds. A blank, undefined or non-numeric value
            // shows "--" instead of throwing in `parseLong`.
            tvCloneTime.setText(StringUtils.isBlankOrUndefined(createTime) || !StringUtils.isNumeric(createTime) ? "--" : DateUtil.format(new Date(Long.parseLong(createTime)), "yyyy-MM-dd HH:mm"));
            tvTemplateName.setText(String.format(getContext().getString(R.string.cloneTemplate) + "：%s", item.getTemplateName()));
            // The size is treated as kilobytes, matching the KB label of the last branch. For
            // example, 2,097,152 shows 2.00G, 5,000 shows 4.88M, 512 shows 512KB, and 0 shows
            // "--".
            if (item.getFileSize() > 1L << 20) {
                tvTemplateSize.setText(String.format(Locale.getDefault(), getContext().getString(R.string.templateSize) + "：%.2fG", item.getFileSize() / 1024.f / 1024.f));
            } else if (item.getFileSize() > 1L << 10) {
                tvTemplateSize.setText(String.format(Locale.getDefault(), getContext().getString(R.string.templateSize) + "：%.2fM", item.getFileSize() / 1024.f));
            } else if (item.getFileSize() == 0) {
                tvTemplateSize.setText(getContext().getString(R.string.templateSize) + "：--");
            } else {
                tvTemplateSize.setText(String.format(Locale.getDefault(), getContext().getString(R.string.templateSize) + "：%dKB", item.getFileSize()));
            }
            imgArrow.setImageResource(item.isExpand() ? R.mipmap.icon_up_arrow : R.mipmap.icon_down_arrow);
            if (item.getCloneInfos() != null && !item.getCloneInfos().isEmpty()) {
                int total = item.getCloneInfos().size();
                int successCount = 0;
                int failCount = 0;
                StringBuilder sb = new StringBuilder();
                tvPhoneCount.setText(String.format(Locale.getDefault(), "x%d", total));
                for (DeviceCloneHistoryBean.CloneInfo cloneInfo : item.getCloneInfos()) {
                    // Status 3 counts as success and status 2 as failure. Any other status is
                    // counted only in the total, so it shows as still pending on the progress bar.
                    if (cloneInfo.getStatus() == 3) {
                        successCount++;
                    } else if (cloneInfo.getStatus() == 2) {
                        failCount++;
                    }
                    sb.append(cloneInfo.getPhoneNo()).append(",");
                }
                // The text reads success/fail/total. For example, 3 successes and 1 failure out of
                // 5 phones show "3/1/5", and the bar stands at 4 of 5.
                tvCloneStatusCount.setText(String.format(Locale.getDefault(), "%d/%d/%d", successCount, failCount, total));

                pbClone.setMax(total);
                pbClone.setProgress(successCount + failCount);

                if (item.isExpand()) {
                    // Drops the trailing comma from the joined numbers. The list is non-empty in
                    // this branch, so at least one comma exists to remove.
                    sb.delete(sb.toString().length() - 1, sb.toString().length());
                    String numberStr = sb.toString();
                    SpannableString spannableString = new SpannableString(numberStr);
                    for (DeviceCloneHistoryBean.CloneInfo cloneInfo : item.getCloneInfos()) {
                        String numberPartStr = String.valueOf(cloneInfo.getPhoneNo());
                        // Each phone number is located by its first occurrence in the joined
                        // string, and a colour span is set over exactly that range according to
                        // the number's status.
                        int end = numberStr.indexOf(numberPartStr) + numberPartStr.length();
                        if (cloneInfo.getStatus() == 3) {
                            spannableString.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.color_FF03EB73)),
                                    numberStr.indexOf(numberPartStr),
                                    end,
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        } else if (cloneInfo.getStatus() == 2) {
                            spannableString.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.color_FFEB9AF5)),
                                    numberStr.indexOf(numberPartStr),
                                    end,
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        } else {
                            spannableString.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.color_FFC6C6C6)),
                                    numberStr.indexOf(numberPartStr),
                                    end,
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        }
                    }
                    tvPhoneNum.setText(spannableString);
                } else {
                    // A collapsed card clears the number text; its container is hidden below as
                    // well.
                    tvPhoneNum.setText("");
                }
            } else {
                // A null or empty phone list resets every field, because this holder may be a
                // recycled view still showing another record's values.
                tvPhoneCount.setText(String.format(Locale.getDefault(), "x%d", 0));
                pbClone.setMax(0);
                pbClone.setProgress(0);
                tvCloneStatusCount.setText("0/0/0");
                tvPhoneNum.setText("");
            }
            // Visibility follows the same flag as the arrow icon, so both always agree.
            flPhoneNum.setVisibility(item.isExpand() ? View.VISIBLE : View.GONE);
            llParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The expand state lives on the data bean rather than the view holder, so it
                    // survives recycling. The whole list is then redrawn to rebind this card.
                    item.setExpand(!item.isExpand());
                    notifyDataSetChanged();
                }
            });
        }
    }

}
