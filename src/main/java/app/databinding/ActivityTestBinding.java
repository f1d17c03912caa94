/*
 * Collects the activity_test layout's views into final fields in one pass over the root: a nested
 * title binding, three EditText inputs, two TextView labels, three CompoundButton switches and
 * seventeen plain views. The typed fields let callers read text or checked state without casting.
 * The View fields expose only View methods, such as setOnClickListener.
 */
package app.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.yunshouji.yjb.R;

/**
 * The binding of activity_test.
 */
public class ActivityTestBinding extends PlainBinding {
  public final LayoutTitleBinding layoutTitle;
  /**
   * EditText fields, so callers can read the entered text through getText and attach text
   * listeners directly.
   */
  public final EditText activityUrlEdt;
  public final EditText aopenApiEdt;
  public final EditText shanghuIdEdt;
  public final TextView versionTv;
  public final TextView versionCodeTv;
  /**
   * Typed as CompoundButton, so isChecked and setOnCheckedChangeListener work whichever concrete
   * switch or checkbox class the layout uses.
   */
  public final CompoundButton activityLogSwitch;
  public final CompoundButton activityWebsocketSwitch;
  public final CompoundButton activityNgSwitch;
  /**
   * Declared as View rather than a button class, so the layout may place any view type under these
   * ids without a ClassCastException.
   */
  public final View activityConfirmBtn;
  public final View devBtn;
  public final View devOutBtn;
  public final View clientDidiBtn;
  public final View testBtn;
  public final View testOutBtn;
  public final View clientTest1Btn;
  public final View clientTest2Btn;
  public final View clientC32qcwBtn;
  public final View clientNo22Btn;
  public final View clientTestdiBtn;
  public final View prodBtn;
  public final View clientZeroBtn;
  public final View clientXixiBtn;
  public final View clientAilaBtn;
  public final View clientXiaodiBtn;
  public final View clientTest01Btn;

  /**
   * Each lookup searches the root's subtree by id. An id absent from the layout leaves its field
   * null rather than failing, so callers must check before use.
   */
  public ActivityTestBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    // The title is wrapped in its own binding on the same component instead of being stored as a
    // raw view.
    layoutTitle = new LayoutTitleBinding(component, root.findViewById(R.id.layout_title));
    activityUrlEdt = root.findViewById(R.id.activity_url_edt);
    aopenApiEdt = root.findViewById(R.id.aopen_api_edt);
    shanghuIdEdt = root.findViewById(R.id.shanghu_id_edt);
    versionTv = root.findViewById(R.id.version_tv);
    versionCodeTv = root.findViewById(R.id.version_code_tv);
    activityLogSwitch = root.findViewById(R.id.activity_log_switch);
    activityWebsocketSwitch = root.findViewById(R.id.activity_websocket_switch);
    activityNgSwitch = root.findViewById(R.id.activity_ng_switch);
    activityConfirmBtn = root.findViewById(R.id.activity_confirm_btn);
    devBtn = root.findViewById(R.id.dev_btn);
    devOutBtn = root.findViewById(R.id.dev_out_btn);
    clientDidiBtn = root.findViewById(R.id.client_didi_btn);
    testBtn = root.findViewById(R.id.test_btn);
    testOutBtn = root.findViewById(R.id.test_out_btn);
    clientTest1Btn = root.findViewById(R.id.client_test1_btn);
    clientTest2Btn = root.findViewById(R.id.client_test2_btn);
    clientC32qcwBtn = root.findViewById(R.id.client_c32qcw_btn);
    clientNo22Btn = root.findViewById(R.id.client_no22_btn);
    clientTestdiBtn = root.findViewById(R.id.client_testdi_btn);
    prodBtn = root.findViewById(R.id.prod_btn);
    clientZeroBtn = root.findViewById(R.id.client_zero_btn);
    clientXixiBtn = root.findViewById(R.id.client_xixi_btn);
    clientAilaBtn = root.findViewById(R.id.client_aila_btn);
    clientXiaodiBtn = root.findViewById(R.id.client_xiaodi_btn);
    clientTest01Btn = root.findViewById(R.id.client_test01_btn);
  }
}
