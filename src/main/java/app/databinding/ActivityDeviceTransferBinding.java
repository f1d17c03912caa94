/*
 * Gathers the device transfer form's views into final fields: the title bar, texts for the title,
 * rule, chosen count, the verification code request and the confirm action, containers for the
 * recovery choices and device choice, two CheckBoxes and two EditTexts. Every view is looked up
 * once, in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.yunshouji.yjb.R;

/**
 * The binding of activity_device_transfer.
 */
public class ActivityDeviceTransferBinding extends PlainBinding {
  public final LayoutTitleBinding layoutTitle;
  public final TextView tvTransferTitle;
  public final TextView tvTransferRule;
  public final TextView tvChooseCount;
  public final TextView tvGetVerifyCode;
  public final TextView tvConfirmTransfer;
  public final View llRecoverFactory;
  public final View llRecover;
  public final View llNotRecover;
  public final View llChooseDevices;
  /**
   * Two separate CheckBoxes for the recover and not-recover choices; nothing in this binding makes
   * them exclusive, so keeping at most one checked must be done where the binding is used.
   */
  public final CheckBox cbRecoverCheck;
  public final CheckBox cbNotRecoverCheck;
  /**
   * Inputs for the receiving number and the verification code, read through these fields when the
   * form is submitted.
   */
  public final EditText etReceiveNo;
  public final EditText etVerifyCode;

  /**
   * Each field is final and set once here, so a view whose id the layout lacks leaves its field
   * null for the binding's whole life.
   */
  public ActivityDeviceTransferBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    layoutTitle = new LayoutTitleBinding(component, root.findViewById(R.id.layout_title));
    tvTransferTitle = root.findViewById(R.id.tv_transfer_title);
    tvTransferRule = root.findViewById(R.id.tv_transfer_rule);
    tvChooseCount = root.findViewById(R.id.tv_choose_count);
    tvGetVerifyCode = root.findViewById(R.id.tv_get_verify_code);
    tvConfirmTransfer = root.findViewById(R.id.tv_confirm_transfer);
    llRecoverFactory = root.findViewById(R.id.ll_recover_factory);
    llRecover = root.findViewById(R.id.ll_recover);
    llNotRecover = root.findViewById(R.id.ll_not_recover);
    llChooseDevices = root.findViewById(R.id.ll_choose_devices);
    cbRecoverCheck = root.findViewById(R.id.cb_recover_check);
    cbNotRecoverCheck = root.findViewById(R.id.cb_not_recover_check);
    etReceiveNo = root.findViewById(R.id.et_receive_no);
    etVerifyCode = root.findViewById(R.id.et_verify_code);
  }
}
