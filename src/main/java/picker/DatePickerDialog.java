/*
 * Builds its whole layout in code: a row with clear, title and confirm, then three NumberPicker
 * columns whose picker index points into the years, months and days lists. A year change refills
 * the months, and refilling the months refills the days, so each column only offers values valid
 * for the columns to its left. Every refill keeps the shown value where it can, and the last day
 * refill decides whether confirm is enabled.
 */
package picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.yunshouji.yjb.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * A year / month (or quarter) / day picker shown at the bottom of the screen. The years run from
 * minYear to maxYear; notAfterToday leaves out later months and days, weekDays (Calendar
 * DAY_OF_WEEK values, none = any) the other days of the week. Confirm hands the choice to the
 * listener, clear tells it the choice was cleared; both close the picker.
 */
public class DatePickerDialog extends Dialog {

    public interface OnDatePickListener {
        /**
         * month is 1-based (in quarter mode the quarter's first month); without the day column the
         * day is 1. dateDesc is the date as "yyyy-MM-dd".
         */
        void onDatePickCompleted(int year, int month, int dayOfMonth, String dateDesc);

        void onDateClear();
    }

    private final DatePickerBuilder builder;
    private final NumberPicker yearPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker dayPicker;
    private final TextView confirmTv;
    /**
     * Each list holds the values behind its column: picker index i shows the list's i-th value,
     * and an empty list leaves the column showing only a "-" placeholder.
     */
    private final List<Integer> years = new ArrayList<>();
    private final List<Integer> months = new ArrayList<>();
    private final List<Integer> days = new ArrayList<>();
    /**
     * Read once when the dialog is built; with notAfterToday a day is compared at midnight against
     * this moment, so today itself stays pickable.
     */
    private final Calendar today = Calendar.getInstance();

    private DatePickerDialog(DatePickerBuilder builder) {
        super(builder.activity);
        this.builder = builder;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(builder.activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(32, 24, 32, 24);
        LinearLayout buttons = new LinearLayout(builder.activity);
        TextView clearTv = button(buttons, R.string.picker_clear);
        TextView title = button(buttons, 0);
        title.setText(builder.titleStr);
        confirmTv = button(buttons, R.string.confirm);
        root.addView(buttons);
        LinearLayout columns = new LinearLayout(builder.activity);
        yearPicker = column(columns);
        monthPicker = column(columns);
        dayPicker = column(columns);
        dayPicker.setVisibility(builder.showDay ? View.VISIBLE : View.GONE);
        root.addView(columns);
        setContentView(root);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        clearTv.setOnClickListener(v -> {
            dismiss();
            builder.listener.onDateClear();
        });
        confirmTv.setOnClickListener(v -> {
            dismiss();
            // Confirm is enabled only while the year and month lists, and the day list if shown,
            // are non-empty, so these lookups find a value.
            int year = years.get(yearPicker.getValue());
            int month = months.get(monthPicker.getValue());
            int day = builder.showDay ? days.get(dayPicker.getValue()) : 1;
            // E.g. 2024, month 3, day 5 gives "2024-03-05"; with the day column hidden the text
            // ends in "-01".
            builder.listener.onDatePickCompleted(year, month, day, String.format(Locale.CHINA, "%d-%02d-%02d", year, month, day));
        });
        // A day change needs no refill, as no column depends on it.
        yearPicker.setOnValueChangedListener((picker, oldVal, newVal) -> fillMonths());
        monthPicker.setOnValueChangedListener((picker, oldVal, newVal) -> fillDays());

        // The year list may be empty, e.g. when minYear is above the capped year; confirm then
        // stays disabled.
        int maxYear = builder.notAfterToday ? Math.min(builder.maxYear, today.get(Calendar.YEAR)) : builder.maxYear;
        List<Integer> values = new ArrayList<>();
        for (int y = builder.minYear; y <= maxYear; y++) {
            values.add(y);
        }
        fill(yearPicker, years, values, builder.chosen.get(Calendar.YEAR), false);
        fillMonths();
    }

    public void showPopWin(Activity activity) {
        show();
    }

    /**
     * A zero text id leaves the view blank, as the title needs; the three views share the row
     * equally.
     */
    private TextView button(LinearLayout parent, int text) {
        TextView tv = new TextView(parent.getContext());
        if (text != 0) {
            tv.setText(text);
        }
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, 24, 0, 24);
        parent.addView(tv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return tv;
    }

    private NumberPicker column(LinearLayout parent) {
        NumberPicker picker = new NumberPicker(parent.getContext());
        // Keeps focus off the picker's text field, so values are scrolled, not typed.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /** The months (or quarters' first months) of the chosen year that may be picked. */
    private void fillMonths() {
        // While the year column is empty the chosen year stands in, so the month list is still
        // built.
        int year = selected(yearPicker, years, builder.chosen.get(Calendar.YEAR));
        List<Integer> values = new ArrayList<>();
        // Quarter mode steps by 3, giving first months 1, 4, 7 and 10.
        for (int m = 1; m <= 12; m += builder.showQuarter ? 3 : 1) {
            // E.g. notAfterToday in the current year with today in May: months 1 to 5 remain, or
            // quarters starting at 1 and 4.
            if (!builder.notAfterToday || year < today.get(Calendar.YEAR) || m <= today.get(Calendar.MONTH) + 1) {
                values.add(m);
            }
        }
        // The month already shown wins over the chosen one, so after a year change month 8 stays,
        // or falls to the nearest lower month left, such as 5 above.
        int want = selected(monthPicker, months, builder.chosen.get(Calendar.MONTH) + 1);
        fill(monthPicker, months, values, want, builder.showQuarter);
        fillDays();
    }

    /** The days of the chosen month that may be picked; with none, confirm is off. */
    private void fillDays() {
        Calendar day = Calendar.getInstance();
        day.clear();
        // Set to midnight on the first of the shown month; the fallbacks apply only to an empty
        // column, when confirm is disabled anyway.
        day.set(selected(yearPicker, years, 0), selected(monthPicker, months, 1) - 1, 1);
        int last = day.getActualMaximum(Calendar.DATE);
        List<Integer> values = new ArrayList<>();
        // The calendar advances with d, so it holds day d whenever it is tested.
        for (int d = 1; d <= last; d++, day.add(Calendar.DATE, 1)) {
            // No week days lets every day pass; otherwise the day's DAY_OF_WEEK must match one
            // listed value.
            boolean allowedDay = builder.weekDays.length == 0;
            for (int weekDay : builder.weekDays) {
                allowedDay |= day.get(Calendar.DAY_OF_WEEK) == weekDay;
            }
            if (allowedDay && !(builder.notAfterToday && day.after(today))) {
                values.add(d);
            }
        }
        // As with months, the shown day wins; e.g. 31 becomes 30 in a 30-day month.
        int want = selected(dayPicker, days, builder.chosen.get(Calendar.DATE));
        fill(dayPicker, days, values, want, false);
        // A hidden day column does not block confirm, even when no day passes the filters.
        confirmTv.setEnabled(!years.isEmpty() && !months.isEmpty() && (!builder.showDay || !days.isEmpty()));
    }

    /** The value the column shows, or fallback while it shows none. */
    private int selected(NumberPicker picker, List<Integer> shown, int fallback) {
        return shown.isEmpty() ? fallback : shown.get(picker.getValue());
    }

    /** Puts the values in the column, selecting want or the nearest value below it. */
    private void fill(NumberPicker picker, List<Integer> shown, List<Integer> values, int want, boolean quarter) {
        shown.clear();
        shown.addAll(values);
        // At least one label, so an empty list still shows the "-" placeholder.
        String[] labels = new String[Math.max(1, values.size())];
        labels[0] = "-";
        int index = 0;
        for (int i = 0; i < values.size(); i++) {
            // E.g. first months 1, 4, 7, 10 become quarters 1 to 4.
            labels[i] = quarter ? getContext().getString(R.string.picker_quarter, values.get(i) / 3 + 1) : String.valueOf(values.get(i));
            // Values ascend, so this lands on the largest value not above want, or stays at 0 when
            // all are above it: Mondays only, want 3, Mondays 6, 13, ... selects 6.
            if (values.get(i) <= want) {
                index = i;
            }
        }
        // The old labels are dropped before the range changes, so a longer range is never paired
        // with a shorter label array.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(labels.length - 1);
        picker.setDisplayedValues(labels);
        picker.setValue(index);
        // Set last because NumberPicker recomputes the wrap flag when its min or max changes.
        picker.setWrapSelectorWheel(builder.canLoop);
    }

    public static class DatePickerBuilder {
        private final Activity activity;
        private final OnDatePickListener listener;
        private String titleStr;
        private int minYear = 1900;
        private int maxYear = Calendar.getInstance().get(Calendar.YEAR);
        private boolean showDay = true;
        private boolean showQuarter;
        private int[] weekDays = new int[0];
        private boolean notAfterToday;
        private boolean canLoop = true;
        private Calendar chosen = Calendar.getInstance();

        public DatePickerBuilder(Activity activity, OnDatePickListener listener) {
            this.activity = activity;
            this.listener = listener;
        }

        public DatePickerBuilder titleStr(String titleStr) {
            this.titleStr = titleStr;
            return this;
        }

        public DatePickerBuilder minYear(int minYear) {
            this.minYear = minYear;
            return this;
        }

        public DatePickerBuilder maxYear(int maxYear) {
            this.maxYear = maxYear;
            return this;
        }

        public DatePickerBuilder showDay(boolean showDay) {
            this.showDay = showDay;
            return this;
        }

        /** The middle column shows quarters instead of months. */
        public DatePickerBuilder showQuarter(boolean showQuarter) {
            this.showQuarter = showQuarter;
            return this;
        }

        public DatePickerBuilder weekDays(int[] weekDays) {
            this.weekDays = weekDays;
            return this;
        }

        public DatePickerBuilder notAfterToday(boolean notAfterToday) {
            this.notAfterToday = notAfterToday;
            return this;
        }

        public DatePickerBuilder canLoop(boolean canLoop) {
            this.canLoop = canLoop;
            return this;
        }

        /** The date selected at opening, "yyyy/MM/dd"; today when it can't be read. */
        public DatePickerBuilder dateChose(String date) {
            try {
                // SimpleDateFormat is lenient by default, so "2024/13/01" rolls over to
                // 2025/01/01.
                chosen.setTime(new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA).parse(date));
            } catch (ParseException e) {
                chosen = Calendar.getInstance();
            }
            return this;
        }

        public DatePickerDialog build() {
            return new DatePickerDialog(this);
        }
    }
}
