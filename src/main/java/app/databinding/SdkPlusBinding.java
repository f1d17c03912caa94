/*
 * Exposes the two custom views of the activity_sdk_plus layout, a PlayLoadView and a
 * CustomizedFlowView, as final fields; this layout has no nested title binding. The static inflate
 * methods build a new tree and bind wraps an existing one. Both resolve the layout id through
 * ViewDataBinding, which calls the concrete subclass constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.oem.client.view.PlayLoadView;
import com.smart.oem.sdk.plus.ui.view.CustomizedFlowView;
import com.yunshouji.yjb.R;

public abstract class SdkPlusBinding extends ViewDataBinding {
  @NonNull
  public final PlayLoadView playLoading;

  /**
   * Typed as CustomizedFlowView, so callers use that view's API directly.
   */
  @NonNull
  public final CustomizedFlowView sdkPlusView;

  /**
   * Stores the two views once; _localFieldCount goes to the superclass unchanged.
   */
  public SdkPlusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayLoadView playLoading, CustomizedFlowView sdkPlusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playLoading = playLoading;
    this.sdkPlusView = sdkPlusView;
  }

  @NonNull
  public static SdkPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SdkPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and false, leaving attachment to the caller.
    return ViewDataBinding.<SdkPlusBinding>inflateInternal(inflater, R.layout.activity_sdk_plus, null, false, component);
  }

  @NonNull
  public static SdkPlusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SdkPlusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The supplied root and attach flag are forwarded unchanged.
    return ViewDataBinding.<SdkPlusBinding>inflateInternal(inflater, R.layout.activity_sdk_plus, root, attachToRoot, component);
  }

  public static SdkPlusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SdkPlusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding registered for activity_sdk_plus is a subclass of this class.
    return (SdkPlusBinding)bind(component, view, R.layout.activity_sdk_plus);
  }
}
