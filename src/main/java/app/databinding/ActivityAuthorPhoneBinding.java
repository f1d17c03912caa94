/*
 * Finds every view of the phone-grant screen once, at construction, and keeps each in a final
 * field. A field is null when its id is missing from the layout. Because every lookup runs in the
 * constructor, the fields never change afterward.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.yunshouji.yjb.R;

/**
 * The binding of activity_author_phone.
 */
public class ActivityAuthorPhoneBinding extends PlainBinding {
  public final LayoutTitleBinding layoutTitle;
  public final TextView nameTv;
  public final TextView phoneIdTv;
  public final TextView remainTimeTv;
  /**
   * The account type gets three fields: a container, a TextView and a plain View. The code type
   * below has the same three.
   */
  public final View llAuthorizeTypeAccount;
  public final TextView tvAuthorizeTypeAccount;
  public final View vAuthorizeTypeAccount;
  public final View llAuthorizeTypeCode;
  public final TextView tvAuthorizeTypeCode;
  public final View vAuthorizeTypeCode;
  /**
   * Held as a plain View, so any card-specific methods need a cast.
   */
  public final View cvAuthorAccount;
  public final EditText authorAccountEdt;
  public final EditText setAuthorDayEdt;
  public final TextView tvUnitSpanner;
  public final TextView tvAllDuration;
  /**
   * There are two agreement checkboxes. tip1 stands alone, while tip2 comes with its own container
   * and text view.
   */
  public final CheckBox authorAgreementTip1Cb;
  public final View activityAuthorAgreementTip2Llyt;
  public final CheckBox authorAgreementTip2Cb;
  public final TextView activityAgreement2Tv;
  public final View confirmBtn;

  public ActivityAuthorPhoneBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    // layoutTitle is always a new object, even if the layout_title view is missing and its lookup
    // gives null.
    layoutTitle = new LayoutTitleBinding(component, root.findViewById(R.id.layout_title));
    nameTv = root.findViewById(R.id.name_tv);
    phoneIdTv = root.findViewById(R.id.phone_id_tv);
    remainTimeTv = root.findViewById(R.id.remain_time_tv);
    llAuthorizeTypeAccount = root.findViewById(R.id.ll_authorize_type_account);
    tvAuthorizeTypeAccount = root.findViewById(R.id.tv_authorize_type_account);
    vAuthorizeTypeAccount = root.findViewById(R.id.v_authorize_type_account);
    llAuthorizeTypeCode = root.findViewById(R.id.ll_authorize_type_code);
    tvAuthorizeTypeCode = root.findViewById(R.id.tv_authorize_type_code);
    vAuthorizeTypeCode = root.findViewById(R.id.v_authorize_type_code);
    cvAuthorAccount = root.findViewById(R.id.cv_author_account);
    authorAccountEdt = root.findViewById(R.id.author_account_edt);
    setAuthorDayEdt = root.findViewById(R.id.set_author_day_edt);
    tvUnitSpanner = root.findViewById(R.id.tv_unit_spanner);
    tvAllDuration = root.findViewById(R.id.tv_all_duration);
    authorAgreementTip1Cb = root.findViewById(R.id.author_agreement_tip1_cb);
    activityAuthorAgreementTip2Llyt = root.findViewById(R.id.activity_author_agreement_tip2_llyt);
    authorAgreementTip2Cb = root.findViewById(R.id.author_agreement_tip2_cb);
    activityAgreement2Tv = root.findViewById(R.id.activity_agreement2_tv);
    confirmBtn = root.findViewById(R.id.confirm_btn);
  }
}
