/*
 * Robolectric tests of the incentive ranking screen. open() signs in, builds the activity and
 * waits until the self rank no longer shows its placeholder. switchToMonth() adds an agent to
 * RankRoutes.agents with one sale now and one a minute before the month began, then taps the month
 * tab, so only the in-month sale counts. amount() polls the rank list for one agent's row. find()
 * walks a dialog's view tree to collect its NumberPickers and its confirm button. This file's
 * tap() runs all due main-looper tasks instead of waiting a fixed 600 ms.
 */
package com.smart.oem.client.salesagent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.smart.oem.client.BackendRule;
import com.smart.oem.client.salesagent.bean.RankCycle;
import com.yunshouji.yjb.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import server.RankRoutes;
import server.State;

/**
 * The incentive ranking against the backend stand-in, which ranks its seeded agents (the user is
 * D10001) by their sales in the period asked.
 */
@RunWith(RobolectricTestRunner.class)
public class IncentiveRankActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void largeAmountKeepsItsCents() {
        IncentiveRankActivity activity = open();
        assertEquals("1", activity.binding.selfRankTv.getText().toString());
        // The amount keeps both decimal places even at seven integer digits.
        assertEquals("¥1234567.89", activity.binding.selfActivationAmountTv.getText().toString());
    }

    @Test
    public void switchingCycleLoadsThatPeriod() {
        IncentiveRankActivity activity = open();
        switchToMonth(activity);
        // The month label is today's year and month, formatted with Locale.CHINA as the screen
        // would format it.
        assertEquals(new SimpleDateFormat("yyyy.MM", Locale.CHINA).format(new java.util.Date()),
                activity.binding.chooseDateTv.getText().toString());
    }

    @Test
    public void pickingADateLoadsThatPeriod() {
        IncentiveRankActivity activity = open();
        switchToMonth(activity);
        tap(activity.binding.chooseDateLlyt);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> columns = new ArrayList<>();
        TextView confirm = find(picker, columns, activity.getString(R.string.confirm));
        // The first value of each column (year, then month) is the earliest period the picker
        // offers.
        columns.get(0).setValue(0);
        columns.get(1).setValue(0);
        tap(confirm);
        assertEquals("2026.01", activity.binding.chooseDateTv.getText().toString());
        assertEquals("¥880.00", amount(activity, "D10002"));
        assertEquals("¥120.00", amount(activity, "D10003"));
        // In that period D10002 has 880.00, the user 350.00 and D10003 120.00, so the user ranks
        // second.
        assertEquals("2", activity.binding.selfRankTv.getText().toString());
        assertEquals("¥350.00", activity.binding.selfActivationAmountTv.getText().toString());
    }

    @Test
    public void dateOutsideTheSpanIsClamped() {
        IncentiveRankActivity activity = open();
        Calendar today = Calendar.getInstance(Locale.CHINA);
        // A WEEK date before the allowed span resolves to the start of the span's first week.
        Calendar first = activity.resolveCycleStart(RankCycle.WEEK, new GregorianCalendar(2025, Calendar.JUNE, 1));
        assertEquals(new GregorianCalendar(2026, Calendar.JANUARY, 5).getTime(), first.getTime());
        assertEquals(new GregorianCalendar(2026, Calendar.JANUARY, 1).getTime(),
                activity.resolveCycleStart(RankCycle.QUARTER, new GregorianCalendar(2025, Calendar.DECEMBER, 31)).getTime());
        Calendar future = (Calendar) today.clone();
        // The clone is advanced, so today stays unchanged for the expected value.
        future.add(Calendar.YEAR, 1);
        // A MONTH date a year ahead is clamped back to the first day of the current month.
        assertEquals(new GregorianCalendar(today.get(Calendar.YEAR), today.get(Calendar.MONTH), 1).getTime(),
                activity.resolveCycleStart(RankCycle.MONTH, future).getTime());
    }

    /** Opens the screen signed in, once this week's ranking has arrived. */
    private IncentiveRankActivity open() {
        backend.login();
        IncentiveRankActivity activity = Robolectric.buildActivity(IncentiveRankActivity.class).setup().get();
        // The placeholder stays until the first ranking answer arrives, so waiting for it to
        // change waits for the load.
        assertTrue(BackendRule.waitFor(() -> !activity.binding.selfRankTv.getText().toString()
                .equals(activity.getString(R.string.incentive_rank_placeholder))));
        return activity;
    }

    /** Taps the month tab after agent D10004 sold 7000.00 now and 3000.00 the day before the month. */
    private void switchToMonth(IncentiveRankActivity activity) {
        Calendar monthStart = Calendar.getInstance();
        // Only the date and time fields are set; the 60-second step below still lands the older
        // sale in the previous month.
        monthStart.set(monthStart.get(Calendar.YEAR), monthStart.get(Calendar.MONTH), 1, 0, 0, 0);
        // The list is changed while holding State.class's monitor, so other code synchronized on
        // it can't interleave with the change.
        synchronized (State.class) {
            RankRoutes.agents.add(RankRoutes.agent("D10004", "U10004", RankRoutes.sale(System.currentTimeMillis(), 700000),
                    RankRoutes.sale(monthStart.getTimeInMillis() - 60_000, 300000)));
        }
        tap(activity.binding.monthTabTv);
        // Sale amounts are in cents: 700000 shows as ¥7000.00, and the 300000 sale, dated before
        // the month, is left out.
        assertEquals("¥7000.00", amount(activity, "D10004"));
    }

    /** The amount shown in the list row of the agent, once laid out. */
    private static String amount(IncentiveRankActivity activity, String distributorNo) {
        View[] row = new View[1];
        assertTrue("no row " + distributorNo, BackendRule.waitFor(() -> {
            // Each poll advances the looper 20 ms, so list updates posted to it can run between
            // checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            for (int i = 0; i < activity.binding.rankRv.getChildCount(); i++) {
                View child = activity.binding.rankRv.getChildAt(i);
                // The loop does not stop at a match, so the last laid-out row with this number is
                // kept.
                if (distributorNo.equals(((TextView) child.findViewById(R.id.distributor_no_tv)).getText().toString())) {
                    row[0] = child;
                }
            }
            return row[0] != null;
        }));
        return ((TextView) row[0].findViewById(R.id.activation_amount_tv)).getText().toString();
    }

    /** Collects the tree's NumberPickers in order; returns its TextView showing the text. */
    private static TextView find(View root, List<NumberPicker> pickers, String text) {
        // A NumberPicker holds its own child views, so the walk stops here, and no text inside the
        // picker can be taken for the button.
        if (root instanceof NumberPicker) {
            pickers.add((NumberPicker) root);
            return null;
        }
        TextView found = root instanceof TextView && ((TextView) root).getText().toString().equals(text) ? (TextView) root : null;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView tv = find(((ViewGroup) root).getChildAt(i), pickers, text);
            // The first match in tree order is kept, but every child is still visited so that all
            // pickers are collected.
            found = found == null ? tv : found;
        }
        return found;
    }

    private static void tap(View view) {
        assertTrue(view.performClick());
        // idle() runs only tasks that are already due and does not advance the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
