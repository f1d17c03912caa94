/*
 * Finds the email bind and unbind screen's views once and keeps them in final fields: the title
 * bar, three TextViews, containers for the bind and unbind states plus an operation view, and the
 * email and verification code inputs.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.yunshouji.yjb.R;

/**
 * The binding of activity_email_bind_unbind.
 */
public class ActivityEmailBindUnbindBinding extends PlainBinding {
  public final LayoutTitleBinding llTitle;
  public final TextView tvVerifyCode;
  public final TextView tvCurrentEmail;
  public final TextView tvOp;
  public final View llBind;
  public final View llUnBind;
  public final View cvOp;
  public final EditText etEmail;
  public final EditText etVerifyCode;

  public ActivityEmailBindUnbindBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    // Unlike the other screens here, the title bar is found under ll_title and kept in llTitle,
    // not layoutTitle.
    llTitle = new LayoutTitleBinding(component, root.findViewById(R.id.ll_title));
    tvVerifyCode = root.findViewById(R.id.tv_verify_code);
    tvCurrentEmail = root.findViewById(R.id.tv_current_email);
    tvOp = root.findViewById(R.id.tv_op);
    llBind = root.findViewById(R.id.ll_bind);
    llUnBind = root.findViewById(R.id.ll_un_bind);
    cvOp = root.findViewById(R.id.cv_op);
    etEmail = root.findViewById(R.id.et_email);
    etVerifyCode = root.findViewById(R.id.et_verify_code);
  }
}
