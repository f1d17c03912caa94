/*
 * Drives an incentive ranking screen. The user picks a week, month or quarter tab and a date; the
 * class turns that choice into a start/end range, asks the view model for ranks, and shows the
 * user's own rank and the top list when the LiveData delivers. State is shared through rankCycle
 * and baseCalendar, and each path that changes them (initData, selectCycle, the date picker
 * callback) then calls refreshTabs to relabel the UI and loadRank to query. Dates picked in the
 * dialog are kept per cycle in cycleCalendars, so switching tabs brings them back.
 */
package com.smart.oem.client.salesagent;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.smart.oem.basemodule.base.BaseActivity;
import com.smart.oem.client.salesagent.bean.IncentiveRankBean;
import com.smart.oem.client.salesagent.bean.RankCycle;
import com.yunshouji.yjb.R;

import app.databinding.ActivityIncentiveRankBinding;

import adapter.RankAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import picker.DatePickerDialog;

/**
 * 激励政策排名基类。
 * <p>
 * 负责周/月/季 Tab 切换、日期选择框、排名接口调用、自己的排名展示和列表展示。
 * 默认周期为周排名，最早可选择日期为 2026 年 1 月 1 日。
 */
public abstract class BaseIncentiveRankActivity<VD extends ActivityIncentiveRankBinding, VM extends SalesViewModule>
        extends BaseActivity<VD, VM> {

    /**
     * Currently selected cycle; the range, label and picker logic all branch on it.
     */
    public RankCycle rankCycle;
    /**
     * Anchor date inside the selected period; getCycleRange derives the full range from it, so it
     * needs only to fall within the period.
     */
    public Calendar baseCalendar;
    public RankAdapter rankAdapter;

    /**
     * 用每个周期自己的 Calendar 保存当前选中时间，切换周期时不影响其他周期。
     */
    public final Map<RankCycle, Calendar> cycleCalendars = new EnumMap<>(RankCycle.class);
    /**
     * Backing list handed to rankAdapter; onRankLoaded refills it in place so the adapter keeps
     * seeing the same list.
     */
    public final List<IncentiveRankBean.RankItem> rankItems = new ArrayList<>();

    @Override
    public void initData() {
        super.initData();
        // The assignment sets rankCycle to WEEK before the lookup; with nothing saved yet this
        // resolves to the Monday of the current week, clamped to the allowed span.
        baseCalendar = getCycleStart(rankCycle = RankCycle.WEEK);
        binding.imageBack.setOnClickListener(this::onBackClick);
        binding.weekTabTv.setOnClickListener(this::onWeekClick);
        binding.monthTabTv.setOnClickListener(this::onMonthClick);
        binding.quarterTabTv.setOnClickListener(this::onQuarterClick);
        binding.chooseDateLlyt.setOnClickListener(this::onChooseDateClick);
        rankAdapter = new RankAdapter(rankItems);
        binding.rankRv.setLayoutManager(new LinearLayoutManager(this));
        binding.rankRv.setAdapter(rankAdapter);
        // Refreshing the tabs before loading keeps the date label and the query on the same range.
        refreshTabs();
        loadRank();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each delivery replaces the whole list; onRankLoaded needs rankAdapter, which initData
        // creates.
        viewModel.incentiveRankLiveData.observe(this, this::onRankLoaded);
    }

    // region 页面接入点

    public RankCycle getRankCycle() {
        return rankCycle;
    }

    // endregion

    // region 时间选择与周期计算

    public final void refreshTabs() {
        binding.weekTabTv.setSelected(rankCycle == RankCycle.WEEK);
        binding.monthTabTv.setSelected(rankCycle == RankCycle.MONTH);
        binding.quarterTabTv.setSelected(rankCycle == RankCycle.QUARTER);
        // The hook runs after the selected states are set, so an override sees the new tab state
        // and rankCycle.
        onCycleUiUpdated();
        setTabBold(binding.weekTabTv, rankCycle == RankCycle.WEEK);
        setTabBold(binding.monthTabTv, rankCycle == RankCycle.MONTH);
        setTabBold(binding.quarterTabTv, rankCycle == RankCycle.QUARTER);
        binding.chooseDateTv.setText(getDateLabel());
    }

    public final void setTabBold(View view, boolean selected) {
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(Typeface.DEFAULT, selected ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    @NonNull
    public final String getDateLabel() {
        // The label is built from the same range as the query, so the text always matches what was
        // requested.
        Calendar[] range = getCycleRange();
        if (rankCycle == RankCycle.MONTH) {
            return new SimpleDateFormat("yyyy.MM", Locale.CHINA).format(range[0].getTime());
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
        // Week and quarter show both ends, for example "start - end" with the week end six days
        // after its Monday.
        return format.format(range[0].getTime()) + " - " + format.format(range[1].getTime());
    }

    public final void loadRank() {
        Calendar[] range = getCycleRange();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        // 接口参数是开始/结束时间，因此这里把当前选中的时间段转换为实际查询区间。
        viewModel.getIncentiveRank(rankCycle.getApiName(),
                new String[]{format.format(range[0].getTime()), format.format(range[1].getTime())});
    }

    @NonNull
    public final Calendar[] getCycleRange() {
        // Both ends start as copies so baseCalendar itself is never changed here.
        Calendar start = (Calendar) baseCalendar.clone();
        Calendar end = (Calendar) baseCalendar.clone();
        if (rankCycle == RankCycle.WEEK) {
            moveToWeekStart(start);
            end = (Calendar) start.clone();
            end.add(Calendar.DATE, 6);
        } else if (rankCycle == RankCycle.MONTH) {
            start.set(Calendar.DATE, 1);
            end = (Calendar) start.clone();
            // getActualMaximum gives 28 to 31 depending on the month, so February and leap years
            // come out right.
            end.set(Calendar.DATE, end.getActualMaximum(Calendar.DATE));
        } else {
            // Integer division snaps to the quarter's first month: month index 7 gives 7/3*3 = 6,
            // index 2 gives 0.
            start.set(Calendar.MONTH, (start.get(Calendar.MONTH) / 3) * 3);
            start.set(Calendar.DATE, 1);
            end = (Calendar) start.clone();
            // Adding three months to the first day and then stepping back one day lands on the
            // quarter's last day: first of index 6 becomes first of index 9, then the last day of
            // index 8.
            end.add(Calendar.MONTH, 3);
            end.add(Calendar.DATE, -1);
        }
        // Start at 00:00:00.000 and end at 23:59:59.999 make the range inclusive of both whole
        // days.
        setStartOfDay(start);
        setEndOfDay(end);
        return new Calendar[]{start, end};
    }

    public final void moveToWeekStart(@NonNull Calendar calendar) {
        // DAY_OF_WEEK counts Sunday as 1 and Monday as 2, so Wednesday (4) gives 2 days back and
        // Sunday gives -1, wrapped to 6, so a Sunday belongs to the week that began six days
        // earlier.
        int diff = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.MONDAY;
        if (diff < 0) {
            diff += 7;
        }
        calendar.add(Calendar.DATE, -diff);
        setStartOfDay(calendar);
    }

    @NonNull
    public final Calendar getCycleStart(@NonNull RankCycle rankCycle) {
        // A clone is returned so callers can change it without altering the saved entry.
        Calendar saved = cycleCalendars.get(rankCycle);
        if (saved != null) {
            return (Calendar) saved.clone();
        }
        // No saved entry: fall back to today, normalized for the cycle.
        return resolveCycleStart(rankCycle, Calendar.getInstance(Locale.CHINA));
    }

    @NonNull
    public final Calendar resolveCycleStart(@NonNull RankCycle rankCycle, @NonNull Calendar input) {
        // Works on a copy so the caller's Calendar is left unchanged.
        Calendar calendar = (Calendar) input.clone();
        setStartOfDay(calendar);
        Calendar yearStart = getYearStart();
        Calendar today = Calendar.getInstance(Locale.CHINA);
        setStartOfDay(today);
        // Clamp into the span from the year start to today; after this, calendar may be one of
        // those two local objects, which are safe to mutate.
        if (calendar.before(yearStart)) {
            calendar = yearStart;
        }
        if (calendar.after(today)) {
            calendar = today;
        }
        if (rankCycle == RankCycle.WEEK) {
            moveToWeekStart(calendar);
            // The Monday of the week holding the year start can fall before it; then the first
            // Monday on or after the year start is used instead.
            Calendar firstWeekStart = getFirstWeekStart();
            if (calendar.before(firstWeekStart)) {
                calendar = firstWeekStart;
            }
        } else if (rankCycle == RankCycle.MONTH) {
            calendar.set(Calendar.DATE, 1);
        } else {
            calendar.set(Calendar.MONTH, (calendar.get(Calendar.MONTH) / 3) * 3);
            calendar.set(Calendar.DATE, 1);
        }
        return calendar;
    }

    public final void setStartOfDay(@NonNull Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    public final void setEndOfDay(@NonNull Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
    }

    @NonNull
    public final Calendar getYearStart() {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        // This set call leaves milliseconds untouched, so the next line clears them for exact
        // before/after comparisons.
        calendar.set(2026, Calendar.JANUARY, 1, 0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    @NonNull
    public final Calendar getFirstWeekStart() {
        Calendar calendar = getYearStart();
        moveToWeekStart(calendar);
        // Compared with a fresh year start because calendar was just moved; if the year start is
        // itself a Monday, diff is 0 and no week is added.
        if (calendar.before(getYearStart())) {
            calendar.add(Calendar.DATE, 7);
        }
        return calendar;
    }

    public final void putCycleCalendar() {
        // Stores a copy so later changes to baseCalendar don't alter the saved entry.
        cycleCalendars.put(rankCycle, (Calendar) baseCalendar.clone());
    }

    /**
     * 周期或选中日期变化后的 UI 刷新点，子类可重写用于页面额外绑定。
     */
    public void onCycleUiUpdated() {
    }

    // endregion

    // region 数据展示

    public final void onRankLoaded(IncentiveRankBean data) {
        rankItems.clear();
        // A null response is treated like an empty one: no list and no self rank.
        IncentiveRankBean.RankItem selfRank = data == null ? null : data.getSelfRank();
        if (data != null && data.getTopList() != null) {
            rankItems.addAll(data.getTopList());
        }
        // The adapter gets the user's distributor number, or null when there is no self rank.
        rankAdapter.setSelfDistributorNo(selfRank == null ? null : selfRank.getDistributorNo());
        rankAdapter.notifyDataSetChanged();
        showSelfRank(selfRank);
        // The empty hint depends only on the top list, not on whether a self rank exists.
        binding.emptyTv.setVisibility(rankItems.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public final void showSelfRank(@Nullable IncentiveRankBean.RankItem item) {
        if (item == null) {
            binding.selfRankTv.setText(R.string.incentive_rank_placeholder);
            binding.selfDistributorNoTv.setText(R.string.incentive_rank_placeholder);
            binding.selfActivationAmountTv.setText(R.string.incentive_rank_placeholder);
            return;
        }
        // A rank of zero or below shows the placeholder instead of a number.
        binding.selfRankTv.setText(item.getRank() > 0 ? String.valueOf(item.getRank()) : getString(R.string.incentive_rank_placeholder));
        binding.selfDistributorNoTv.setText(TextUtils.isEmpty(item.getDistributorNo()) ? getString(R.string.incentive_rank_placeholder) : item.getDistributorNo());
        binding.selfActivationAmountTv.setText(formatActivationAmount(item));
    }

    @NonNull
    public final String formatActivationAmount(@NonNull IncentiveRankBean.RankItem item) {
        // A display string from the response takes priority over the numeric amount.
        if (!TextUtils.isEmpty(item.getActivationAmountDisplay())) {
            return item.getActivationAmountDisplay();
        }
        if (item.getActivationAmount() > 0) {
            // The amount is in hundredths: 12345 becomes the money prefix plus "123.45"; zero or
            // negative falls through to the placeholder.
            return getString(R.string.money) + String.format(Locale.CHINA, "%.2f", item.getActivationAmount() / 100.0);
        }
        return getString(R.string.incentive_rank_placeholder);
    }

    public final String formatDate(@NonNull Calendar calendar) {
        // Used to preselect the current baseCalendar in the picker.
        return new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA).format(calendar.getTime());
    }

    // endregion

    // region 页面事件

    private void onBackClick(View view) {
        finish();
    }

    private void onWeekClick(View view) {
        selectCycle(RankCycle.WEEK);
    }

    private void onMonthClick(View view) {
        selectCycle(RankCycle.MONTH);
    }

    private void onQuarterClick(View view) {
        selectCycle(RankCycle.QUARTER);
    }

    public final void selectCycle(@NonNull RankCycle cycle) {
        // Tapping the active tab does nothing and triggers no reload.
        if (rankCycle == cycle) {
            return;
        }
        rankCycle = cycle;
        // Restores the date saved for that cycle, or the default for today.
        baseCalendar = getCycleStart(cycle);
        refreshTabs();
        loadRank();
    }

    private void onChooseDateClick(View view) {
        showDatePicker();
    }

    public final void showDatePicker() {
        // Captured when the dialog opens; the callback uses these values even if the tab changes
        // later.
        final boolean isWeek = rankCycle == RankCycle.WEEK;
        final boolean isQuarter = rankCycle == RankCycle.QUARTER;
        DatePickerDialog.DatePickerBuilder builder = new DatePickerDialog.DatePickerBuilder(this, new DatePickerDialog.OnDatePickListener() {
            @Override
            public void onDatePickCompleted(int year, int month, int dayOfMonth, String dateDesc) {
                Calendar selected = Calendar.getInstance(Locale.CHINA);
                // The picker's month is 1-based while Calendar's is 0-based; only the week mode
                // keeps the picked day, other modes use day 1.
                selected.set(year, month - 1, isWeek ? dayOfMonth : 1, 0, 0, 0);
                selected.set(Calendar.MILLISECOND, 0);
                // The pick is clamped and snapped to its period start, then remembered for this
                // cycle before the UI and query refresh.
                baseCalendar = resolveCycleStart(rankCycle, selected);
                putCycleCalendar();
                refreshTabs();
                loadRank();
            }

            @Override
            public void onDateClear() {
            }
        });
        builder.titleStr(getString(R.string.incentive_rank_choose_time))
                .minYear(2026)
                .maxYear(Calendar.getInstance().get(Calendar.YEAR))
                .showDay(isWeek)
                .showQuarter(isQuarter)
                .weekDays(isWeek ? new int[]{Calendar.MONDAY} : new int[0])
                .notAfterToday(true)
                .canLoop(false)
                .dateChose(formatDate(baseCalendar))
                .build()
                .showPopWin(this);
    }

    // endregion
}
