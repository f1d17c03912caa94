/*
 * Shows an indicator under the selected ranking period, week, month or quarter, whenever the base
 * class reports a cycle change, and supplies the layout resource that the base class inflates.
 */
package com.smart.oem.client.salesagent;

import android.view.View;

import com.smart.oem.client.salesagent.bean.RankCycle;
import com.yunshouji.yjb.R;

import app.databinding.ActivityIncentiveRankBinding;

public class IncentiveRankActivity extends BaseIncentiveRankActivity<ActivityIncentiveRankBinding, SalesViewModule> {

    @Override
    public void onCycleUiUpdated() {
        RankCycle cycle = getRankCycle();

        // Each indicator is VISIBLE only when it matches the current cycle, so exactly one shows;
        // INVISIBLE keeps its space in the layout. A cycle matching none of the three hides all
        // three.
        binding.weekIndicator.setVisibility(cycle == RankCycle.WEEK ? View.VISIBLE : View.INVISIBLE);
        binding.monthIndicator.setVisibility(cycle == RankCycle.MONTH ? View.VISIBLE : View.INVISIBLE);
        binding.quarterIndicator.setVisibility(cycle == RankCycle.QUARTER ? View.VISIBLE : View.INVISIBLE);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_incentive_rank;
    }
}
