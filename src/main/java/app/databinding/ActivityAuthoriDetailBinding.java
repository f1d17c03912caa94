/*
 * Finds the grant-detail screen's views once, at construction, and keeps them in final fields. A
 * field is null when its id is missing from the layout. The title bar is wrapped in its own
 * LayoutTitleBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.yunshouji.yjb.R;

/**
 * The binding of activity_authori_detail.
 */
public class ActivityAuthoriDetailBinding extends PlainBinding {
  public final LayoutTitleBinding layoutTitle;
  public final TextView nameTv;
  public final TextView phoneIdTv;
  public final TextView remainTimeTv;
  public final TextView accountNameTv;
  public final TextView accountTv;
  public final TextView authorizedDayTv;
  public final TextView authorizedExpiretimeTv;
  /**
   * The grant status has a plain View, a container and a text view, so the screen can show or hide
   * the container separately from the text.
   */
  public final View vGrantStatus;
  public final View llytGrantStatus;
  public final TextView grantStatusTv;
  public final CheckBox authorAgreementTip1Cb;
  public final TextView activityAgreementTv;
  /**
   * mcvAddDuration and cancelBtn are plain Views, so only View methods such as click listeners can
   * be used without a cast.
   */
  public final View mcvAddDuration;
  public final View cancelBtn;

  public ActivityAuthoriDetailBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    layoutTitle = new LayoutTitleBinding(component, root.findViewById(R.id.layout_title));
    nameTv = root.findViewById(R.id.name_tv);
    phoneIdTv = root.findViewById(R.id.phone_id_tv);
    remainTimeTv = root.findViewById(R.id.remain_time_tv);
    accountNameTv = root.findViewById(R.id.account_name_tv);
    accountTv = root.findViewById(R.id.account_tv);
    authorizedDayTv = root.findViewById(R.id.authorized_day_tv);
    authorizedExpiretimeTv = root.findViewById(R.id.authorized_expiretime_tv);
    vGrantStatus = root.findViewById(R.id.v_grant_status);
    llytGrantStatus = root.findViewById(R.id.llyt_grant_status);
    grantStatusTv = root.findViewById(R.id.grant_status_tv);
    authorAgreementTip1Cb = root.findViewById(R.id.author_agreement_tip1_cb);
    activityAgreementTv = root.findViewById(R.id.activity_agreement_tv);
    mcvAddDuration = root.findViewById(R.id.mcv_add_duration);
    cancelBtn = root.findViewById(R.id.cancel_btn);
  }
}
