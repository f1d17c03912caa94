/*
 * Builds the login binding by finding every view of activity_login and passing them, with the
 * title bar wrapped in a LayoutTitleBinding, to the LoginBinding constructor. The lifecycle
 * overrides below do nothing.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.yunshouji.yjb.R;

/**
 * The binding the mapper makes for activity_login: it hands the layout's views to LoginBinding.
 */
public class ActivityLoginBinding extends LoginBinding {
  /**
   * Arguments are matched by position, not by name: the views follow in the order written here,
   * with the title binding between iv_select and ll_switch. Inserting, removing or reordering an
   * id must be matched by the same change in LoginBinding's parameter list, or a view lands in the
   * wrong field or fails a cast at run time.
   */
  public ActivityLoginBinding(DataBindingComponent component, View root) {
    super(component, root, 0,
        root.findViewById(R.id.activity_agreement_cb),
        root.findViewById(R.id.activity_agreement_tv),
        root.findViewById(R.id.activity_code_login_agreement_llyt),
        root.findViewById(R.id.activity_forget_pwd_tv),
        root.findViewById(R.id.activity_get_code_tv),
        root.findViewById(R.id.activity_login_btn),
        root.findViewById(R.id.activity_login_code_cyt),
        root.findViewById(R.id.activity_login_code_edt),
        root.findViewById(R.id.activity_login_invite_edt),
        root.findViewById(R.id.activity_login_pwd_clt),
        root.findViewById(R.id.activity_login_pwd_edt),
        root.findViewById(R.id.activity_login_switch_iv),
        root.findViewById(R.id.activity_login_type_tv),
        root.findViewById(R.id.activity_phone_num_edt),
        root.findViewById(R.id.invite_llyt),
        root.findViewById(R.id.iv_clear),
        root.findViewById(R.id.iv_icon_code),
        root.findViewById(R.id.iv_icon_password),
        root.findViewById(R.id.iv_icon_tel),
        root.findViewById(R.id.iv_pwd_clear),
        root.findViewById(R.id.iv_select),
        new LayoutTitleBinding(component, root.findViewById(R.id.layout_title)),
        root.findViewById(R.id.ll_switch),
        root.findViewById(R.id.parent_llyt),
        root.findViewById(R.id.tv_country_code),
        root.findViewById(R.id.tv_login_sub_title),
        root.findViewById(R.id.tv_login_title));
  }

  /**
   * Empty, so executing pending bindings changes no view.
   */
  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
  }

  /**
   * Always false, so nothing is ever reported as waiting to be bound.
   */
  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  /**
   * Returns false for every id, so values passed through the generic setter are ignored.
   */
  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
