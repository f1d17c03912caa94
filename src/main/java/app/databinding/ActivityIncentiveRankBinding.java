/*
 * Gathers the incentive ranking screen's views into final fields: a back image instead of a title
 * bar binding, three tabs for week, month and quarter each with an indicator View, a date picker
 * row, the ranking list with its empty text, and three TextViews for the user's own rank, number
 * and amount.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.yunshouji.yjb.R;

/**
 * The binding of activity_incentive_rank.
 */
public class ActivityIncentiveRankBinding extends PlainBinding {
  /**
   * A plain ImageView stands in for the title bar; no LayoutTitleBinding is built here.
   */
  public final ImageView imageBack;
  public final TextView weekTabTv;
  public final TextView monthTabTv;
  public final TextView quarterTabTv;
  /**
   * One indicator per tab, paired with the tab TextViews above.
   */
  public final View weekIndicator;
  public final View monthIndicator;
  public final View quarterIndicator;
  /**
   * Typed as LinearLayout, unlike the plain View containers in the other bindings here.
   */
  public final LinearLayout chooseDateLlyt;
  public final TextView chooseDateTv;
  public final RecyclerView rankRv;
  /**
   * Text that sits alongside rankRv for when the list has no rows.
   */
  public final TextView emptyTv;
  /**
   * The user's own rank, number and amount, shown apart from the list.
   */
  public final TextView selfRankTv;
  public final TextView selfDistributorNoTv;
  public final TextView selfActivationAmountTv;

  public ActivityIncentiveRankBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    imageBack = root.findViewById(R.id.image_back);
    weekTabTv = root.findViewById(R.id.week_tab_tv);
    monthTabTv = root.findViewById(R.id.month_tab_tv);
    quarterTabTv = root.findViewById(R.id.quarter_tab_tv);
    weekIndicator = root.findViewById(R.id.week_indicator);
    monthIndicator = root.findViewById(R.id.month_indicator);
    quarterIndicator = root.findViewById(R.id.quarter_indicator);
    chooseDateLlyt = root.findViewById(R.id.choose_date_llyt);
    chooseDateTv = root.findViewById(R.id.choose_date_tv);
    rankRv = root.findViewById(R.id.rank_rv);
    emptyTv = root.findViewById(R.id.empty_tv);
    selfRankTv = root.findViewById(R.id.self_rank_tv);
    selfDistributorNoTv = root.findViewById(R.id.self_distributor_no_tv);
    selfActivationAmountTv = root.findViewById(R.id.self_activation_amount_tv);
  }
}
