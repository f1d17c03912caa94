/*
 * Holds typed, final references to the views of the activity_aboutus layout, so callers can reach
 * them without findViewById lookups. A caller gets an instance in one of two ways: the static
 * inflate methods build a new view tree from that layout, and bind wraps a tree already inflated
 * from it. Both paths end in ViewDataBinding, which selects the concrete subclass and calls the
 * constructor that fills each field once. Because the class is abstract, only a concrete subclass
 * can supply the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yunshouji.yjb.R;

public abstract class AboutUsBinding extends ViewDataBinding {
  @NonNull
  public final TextView aiIcpTv;

  @NonNull
  public final TextView aiLawTipTv;

  @NonNull
  public final TextView channelTv;

  @NonNull
  public final ImageView checkIv;

  @NonNull
  public final TextView checkTv;

  @NonNull
  public final LinearLayout companyNameLlyt;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView icpTv;

  /**
   * Unlike the view fields, this is a nested binding for a sub-layout, so its views are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final TextView sdkTv;

  @NonNull
  public final TextView tvOfficialWebsite;

  @NonNull
  public final TextView tvProtocol1;

  @NonNull
  public final TextView tvProtocol2;

  @NonNull
  public final TextView versionTv;

  /**
   * The located views arrive in the same order as the fields and are each stored once.
   * _localFieldCount is passed to the superclass unchanged.
   */
  public AboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView aiIcpTv,
      TextView aiLawTipTv, TextView channelTv, ImageView checkIv, TextView checkTv,
      LinearLayout companyNameLlyt, ImageView iconIv, TextView icpTv,
      LayoutTitleBinding layoutTitle, LinearLayout llProtocol, TextView sdkTv,
      TextView tvOfficialWebsite, TextView tvProtocol1, TextView tvProtocol2, TextView versionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiIcpTv = aiIcpTv;
    this.aiLawTipTv = aiLawTipTv;
    this.channelTv = channelTv;
    this.checkIv = checkIv;
    this.checkTv = checkTv;
    this.companyNameLlyt = companyNameLlyt;
    this.iconIv = iconIv;
    this.icpTv = icpTv;
    this.layoutTitle = layoutTitle;
    this.llProtocol = llProtocol;
    this.sdkTv = sdkTv;
    this.tvOfficialWebsite = tvOfficialWebsite;
    this.tvProtocol1 = tvProtocol1;
    this.tvProtocol2 = tvProtocol2;
    this.versionTv = versionTv;
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default binding component, so this call matches the component overload with no
    // parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree comes back detached. LayoutInflater then
    // ignores the root's XML layout params, because there is no parent to resolve them against.
    return ViewDataBinding.<AboutUsBinding>inflateInternal(inflater, R.layout.activity_aboutus, null, false, component);
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds only the default component. The parent and attach flag pass through as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated tree is added to root as part
    // of inflation.
    return ViewDataBinding.<AboutUsBinding>inflateInternal(inflater, R.layout.activity_aboutus, root, attachToRoot, component);
  }

  public static AboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding returning, for this layout id, a binding that is a
    // subclass of this class.
    return (AboutUsBinding)bind(component, view, R.layout.activity_aboutus);
  }
}
