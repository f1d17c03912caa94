/*
 * Finds the content text and the agree and disagree views of dialog_protocol_agreement under the
 * root at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.yunshouji.yjb.R;

/**
 * The binding of dialog_protocol_agreement.
 */
public class DialogProtocolAgreementBinding extends PlainBinding {
  public final TextView tvContent;
  /**
   * Only the content is typed TextView; these two are plain View, so any view class may carry
   * their ids.
   */
  public final View tvDisagree;
  public final View tvAgree;

  public DialogProtocolAgreementBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    tvContent = root.findViewById(R.id.tv_content);
    tvDisagree = root.findViewById(R.id.tv_disagree);
    tvAgree = root.findViewById(R.id.tv_agree);
  }
}
