/*
 * Finds the grant-code screen's views once, at construction, and keeps them in final fields. A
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
 * The binding of activity_authori_code.
 */
public class ActivityAuthoriCodeBinding extends PlainBinding {
  public final LayoutTitleBinding layoutTitle;
  public final TextView nameTv;
  public final TextView phoneIdTv;
  public final TextView remainTimeTv;
  public final TextView codeValueTv;
  /**
   * mcvCopy, mcvAddDuration and mcvCancel are plain Views, so only View methods such as click
   * listeners can be used without a cast.
   */
  public final View mcvCopy;
  public final TextView authoriCodeStatueTv;
  public final TextView authorizedDayTv;
  public final TextView authorizedExpiretimeTv;
  /**
   * This is the only checkbox on this screen. No second agreement row is looked up here.
   */
  public final CheckBox authorAgreementTip1Cb;
  public final View mcvAddDuration;
  public final View mcvCancel;

  public ActivityAuthoriCodeBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    layoutTitle = new LayoutTitleBinding(component, root.findViewById(R.id.layout_title));
    nameTv = root.findViewById(R.id.name_tv);
    phoneIdTv = root.findViewById(R.id.phone_id_tv);
    remainTimeTv = root.findViewById(R.id.remain_time_tv);
    codeValueTv = root.findViewById(R.id.code_value_tv);
    mcvCopy = root.findViewById(R.id.mcv_copy);
    authoriCodeStatueTv = root.findViewById(R.id.authori_code_statue_tv);
    authorizedDayTv = root.findViewById(R.id.authorized_day_tv);
    authorizedExpiretimeTv = root.findViewById(R.id.authorized_expiretime_tv);
    authorAgreementTip1Cb = root.findViewById(R.id.author_agreement_tip1_cb);
    mcvAddDuration = root.findViewById(R.id.mcv_add_duration);
    mcvCancel = root.findViewById(R.id.mcv_cancel);
  }
}
