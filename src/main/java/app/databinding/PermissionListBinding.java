/*
 * Gives typed access to the activity_permission_list layout through two fields: a nested title
 * binding and a MaxHeightRecyclerView. The static inflate methods create a new tree and bind wraps
 * an existing one. Either way ViewDataBinding resolves the layout id and calls the concrete
 * subclass constructor, which stores both fields once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.oem.basemodule.views.MaxHeightRecyclerView;
import com.yunshouji.yjb.R;

public abstract class PermissionListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  /**
   * Typed as MaxHeightRecyclerView, so callers reach that class's API without a cast. No adapter
   * is set here.
   */
  @NonNull
  public final MaxHeightRecyclerView rvPermissionType;

  /**
   * The two arguments differ in type, so they cannot be swapped without a compile error.
   */
  public PermissionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding layoutTitle, MaxHeightRecyclerView rvPermissionType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.rvPermissionType = rvPermissionType;
  }

  @NonNull
  public static PermissionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PermissionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach; the caller places the returned root.
    return ViewDataBinding.<PermissionListBinding>inflateInternal(inflater, R.layout.activity_permission_list, null, false, component);
  }

  @NonNull
  public static PermissionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PermissionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the caller's root and attach flag together with this layout id.
    return ViewDataBinding.<PermissionListBinding>inflateInternal(inflater, R.layout.activity_permission_list, root, attachToRoot, component);
  }

  public static PermissionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PermissionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding registered for activity_permission_list extends this class.
    return (PermissionListBinding)bind(component, view, R.layout.activity_permission_list);
  }
}
