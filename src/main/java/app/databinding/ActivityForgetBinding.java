/*
 * Collects the password recovery screen's views in final fields: the title bar, a switch text with
 * an ImageView beside it, the phone number, new password and code inputs, the code request text, a
 * confirm control and a password tip.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.yunshouji.yjb.R;

/**
 * The binding of activity_forget.
 */
public class ActivityForgetBinding extends PlainBinding {
  public final LayoutTitleBinding layoutTitle;
  public final TextView tvSwitch;
  /**
   * An ImageView next to the switch text, looked up like the other fields.
   */
  public final ImageView imgPhoneEmail;
  public final EditText activityPhoneNumEdt;
  public final TextView activityGetCodeTv;
  /**
   * The confirm control is held as a plain View, so only View methods such as click listeners
   * apply without a cast.
   */
  public final View activityConfirmBtn;
  public final EditText activityNewPwdEdt;
  /**
   * Code input, kept apart from the phone number and new password inputs above.
   */
  public final EditText activityForgetCodeEdt;
  public final TextView tvPwdTip;

  public ActivityForgetBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    layoutTitle = new LayoutTitleBinding(component, root.findViewById(R.id.layout_title));
    tvSwitch = root.findViewById(R.id.tv_switch);
    imgPhoneEmail = root.findViewById(R.id.img_phone_email);
    activityPhoneNumEdt = root.findViewById(R.id.activity_phone_num_edt);
    activityGetCodeTv = root.findViewById(R.id.activity_get_code_tv);
    activityConfirmBtn = root.findViewById(R.id.activity_confirm_btn);
    activityNewPwdEdt = root.findViewById(R.id.activity_new_pwd_edt);
    activityForgetCodeEdt = root.findViewById(R.id.activity_forget_code_edt);
    tvPwdTip = root.findViewById(R.id.tv_pwd_tip);
  }
}
