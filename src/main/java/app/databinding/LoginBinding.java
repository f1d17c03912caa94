/*
 * Collects the views of the activity_login layout into 27 public final fields: checkboxes, text
 * fields, image views, containers, a PasswordInputView and a nested title binding. A caller builds
 * an instance through a static inflate method, which creates a new tree, or through bind, which
 * wraps a tree already made from that layout. Both routes reach ViewDataBinding, which locates the
 * views and passes them to the concrete subclass constructor in field order. Each field is
 * assigned exactly once, so any later change to the layout shows up as a changed constructor
 * signature.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.oem.client.view.PasswordInputView;
import com.yunshouji.yjb.R;

public abstract class LoginBinding extends ViewDataBinding {
  /**
   * Typed as AppCompatCheckBox, so callers get its checked state and listeners without a cast.
   */
  @NonNull
  public final AppCompatCheckBox activityAgreementCb;

  @NonNull
  public final TextView activityAgreementTv;

  @NonNull
  public final LinearLayout activityCodeLoginAgreementLlyt;

  @NonNull
  public final TextView activityForgetPwdTv;

  @NonNull
  public final TextView activityGetCodeTv;

  /**
   * Declared as a TextView rather than a Button, so callers work with the TextView API.
   */
  @NonNull
  public final TextView activityLoginBtn;

  @NonNull
  public final LinearLayout activityLoginCodeCyt;

  /**
   * One of three EditText fields. The field types cannot distinguish them, so take care not to mix
   * them up.
   */
  @NonNull
  public final EditText activityLoginCodeEdt;

  @NonNull
  public final EditText activityLoginInviteEdt;

  @NonNull
  public final LinearLayout activityLoginPwdClt;

  /**
   * Typed as PasswordInputView rather than EditText, so callers use that view's own API.
   */
  @NonNull
  public final PasswordInputView activityLoginPwdEdt;

  @NonNull
  public final ImageView activityLoginSwitchIv;

  @NonNull
  public final TextView activityLoginTypeTv;

  @NonNull
  public final EditText activityPhoneNumEdt;

  @NonNull
  public final LinearLayout inviteLlyt;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivIconCode;

  @NonNull
  public final ImageView ivIconPassword;

  @NonNull
  public final ImageView ivIconTel;

  @NonNull
  public final ImageView ivPwdClear;

  @NonNull
  public final ImageView ivSelect;

  /**
   * A nested binding, not a view: its views are reached through its own fields.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final LinearLayout parentLlyt;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvLoginSubTitle;

  @NonNull
  public final TextView tvLoginTitle;

  /**
   * All 27 views are positional. Several share a type, such as the EditTexts, ImageViews and
   * LinearLayouts, so a reordered argument compiles but binds the wrong view.
   */
  public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox activityAgreementCb, TextView activityAgreementTv,
      LinearLayout activityCodeLoginAgreementLlyt, TextView activityForgetPwdTv,
      TextView activityGetCodeTv, TextView activityLoginBtn, LinearLayout activityLoginCodeCyt,
      EditText activityLoginCodeEdt, EditText activityLoginInviteEdt,
      LinearLayout activityLoginPwdClt, PasswordInputView activityLoginPwdEdt,
      ImageView activityLoginSwitchIv, TextView activityLoginTypeTv, EditText activityPhoneNumEdt,
      LinearLayout inviteLlyt, ImageView ivClear, ImageView ivIconCode, ImageView ivIconPassword,
      ImageView ivIconTel, ImageView ivPwdClear, ImageView ivSelect, LayoutTitleBinding layoutTitle,
      LinearLayout llSwitch, LinearLayout parentLlyt, TextView tvCountryCode,
      TextView tvLoginSubTitle, TextView tvLoginTitle) {
    // The superclass is set up first, before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityAgreementCb = activityAgreementCb;
    this.activityAgreementTv = activityAgreementTv;
    this.activityCodeLoginAgreementLlyt = activityCodeLoginAgreementLlyt;
    this.activityForgetPwdTv = activityForgetPwdTv;
    this.activityGetCodeTv = activityGetCodeTv;
    this.activityLoginBtn = activityLoginBtn;
    this.activityLoginCodeCyt = activityLoginCodeCyt;
    this.activityLoginCodeEdt = activityLoginCodeEdt;
    this.activityLoginInviteEdt = activityLoginInviteEdt;
    this.activityLoginPwdClt = activityLoginPwdClt;
    this.activityLoginPwdEdt = activityLoginPwdEdt;
    this.activityLoginSwitchIv = activityLoginSwitchIv;
    this.activityLoginTypeTv = activityLoginTypeTv;
    this.activityPhoneNumEdt = activityPhoneNumEdt;
    this.inviteLlyt = inviteLlyt;
    this.ivClear = ivClear;
    this.ivIconCode = ivIconCode;
    this.ivIconPassword = ivIconPassword;
    this.ivIconTel = ivIconTel;
    this.ivPwdClear = ivPwdClear;
    this.ivSelect = ivSelect;
    this.layoutTitle = layoutTitle;
    this.llSwitch = llSwitch;
    this.parentLlyt = parentLlyt;
    this.tvCountryCode = tvCountryCode;
    this.tvLoginSubTitle = tvLoginSubTitle;
    this.tvLoginTitle = tvLoginTitle;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and delegates to the component overload, which inflates detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the caller must attach the returned root, for example as an
    // activity's content view.
    return ViewDataBinding.<LoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's parent and attach flag; only the default component is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the new tree to root during inflation.
    return ViewDataBinding.<LoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  public static LoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding registered for activity_login is a subclass of this class.
    return (LoginBinding)bind(component, view, R.layout.activity_login);
  }
}
