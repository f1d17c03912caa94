/*
 * Wraps the activity_device_search layout, whose only typed field is the nested title binding.
 * Callers use the static inflate methods to create a new tree, or bind to wrap an existing one.
 * Each path resolves the layout id through ViewDataBinding, which calls the concrete subclass
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yunshouji.yjb.R;

public abstract class DeviceSearchBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  /**
   * Stores the single nested binding; _localFieldCount goes to the superclass as given.
   */
  public DeviceSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding layoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
  }

  @NonNull
  public static DeviceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to any view group.
    return ViewDataBinding.<DeviceSearchBinding>inflateInternal(inflater, R.layout.activity_device_search, null, false, component);
  }

  @NonNull
  public static DeviceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The supplied root and attach flag are forwarded unchanged along with the layout id.
    return ViewDataBinding.<DeviceSearchBinding>inflateInternal(inflater, R.layout.activity_device_search, root, attachToRoot, component);
  }

  public static DeviceSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding registered for this layout id extends this class.
    return (DeviceSearchBinding)bind(component, view, R.layout.activity_device_search);
  }
}
