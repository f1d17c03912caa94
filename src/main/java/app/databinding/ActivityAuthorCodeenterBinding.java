/*
 * Finds the code-entry screen's views once, at construction, and keeps them in final fields for
 * the screen's code to read. The title bar is wrapped in its own LayoutTitleBinding, and the
 * second agreement tip has a container, a checkbox and a text view.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.yunshouji.yjb.R;

/**
 * The binding of activity_author_codeenter.
 */
public class ActivityAuthorCodeenterBinding extends PlainBinding {
  public final LayoutTitleBinding layoutTitle;
  public final EditText setCodeEdt;
  public final TextView authoriCodeTipTv;
  public final View activityAuthorAgreementTip2Llyt;
  public final CheckBox authorAgreementTip2Cb;
  public final TextView activityAgreement2Tv;
  /**
   * Typed as a plain View, so only View methods such as click listeners can be used without a
   * cast.
   */
  public final View confirmBtn;

  public ActivityAuthorCodeenterBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    layoutTitle = new LayoutTitleBinding(component, root.findViewById(R.id.layout_title));
    setCodeEdt = root.findViewById(R.id.set_code_edt);
    authoriCodeTipTv = root.findViewById(R.id.authori_code_tip_tv);
    activityAuthorAgreementTip2Llyt = root.findViewById(R.id.activity_author_agreement_tip2_llyt);
    authorAgreementTip2Cb = root.findViewById(R.id.author_agreement_tip2_cb);
    activityAgreement2Tv = root.findViewById(R.id.activity_agreement2_tv);
    confirmBtn = root.findViewById(R.id.confirm_btn);
  }
}
