/*
 * Exposes the two checkboxes, the list and the nested title binding of the activity_authorimanage
 * layout as final fields. Instances come from the static inflate methods, which create a new tree,
 * or from bind, which wraps an existing one. Both routes resolve the layout id through
 * ViewDataBinding, and the concrete subclass's constructor fills the fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yunshouji.yjb.R;

public abstract class AuthorizationManageBinding extends ViewDataBinding {
  /**
   * Holds one of two AppCompatCheckBox views. The field types alone do not tell the two apart, so
   * the names are the only guide.
   */
  @NonNull
  public final AppCompatCheckBox authorizationCb;

  @NonNull
  public final AppCompatCheckBox authorizedCb;

  /**
   * Only the RecyclerView is stored here; no adapter or layout manager is attached in this class.
   */
  @NonNull
  public final RecyclerView dataListRv;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  /**
   * The two checkboxes share a type and sit next to each other in the parameter list, so swapping
   * them at the call site would still compile but wire the wrong views.
   */
  public AuthorizationManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox authorizationCb, AppCompatCheckBox authorizedCb, RecyclerView dataListRv,
      LayoutTitleBinding layoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorizationCb = authorizationCb;
    this.authorizedCb = authorizedCb;
    this.dataListRv = dataListRv;
    this.layoutTitle = layoutTitle;
  }

  @NonNull
  public static AuthorizationManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthorizationManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: the parent is null and attachToRoot is false, so the caller must add the
    // root view itself.
    return ViewDataBinding.<AuthorizationManageBinding>inflateInternal(inflater, R.layout.activity_authorimanage, null, false, component);
  }

  @NonNull
  public static AuthorizationManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthorizationManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same layout id as the detached overload; only the parent and attach flag differ.
    return ViewDataBinding.<AuthorizationManageBinding>inflateInternal(inflater, R.layout.activity_authorimanage, root, attachToRoot, component);
  }

  public static AuthorizationManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthorizationManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding registered for activity_authorimanage is a subclass of this
    // class.
    return (AuthorizationManageBinding)bind(component, view, R.layout.activity_authorimanage);
  }
}
