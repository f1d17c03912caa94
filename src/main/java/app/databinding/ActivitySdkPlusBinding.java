/*
 * Finds the play_loading and sdk_plus_view views under the root and hands them, with the component
 * and 0, to SdkPlusBinding's constructor. The data-binding hooks are overridden as empty methods,
 * so this binding never reports pending work. It also runs nothing on execute and refuses every
 * variable id, because setVariable returns false for all of them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.yunshouji.yjb.R;

/**
 * The binding the mapper makes for activity_sdk_plus: it hands the layout's views to SdkPlusBinding.
 */
public class ActivitySdkPlusBinding extends SdkPlusBinding {
  public ActivitySdkPlusBinding(DataBindingComponent component, View root) {
    super(component, root, 0,
        root.findViewById(R.id.play_loading),
        root.findViewById(R.id.sdk_plus_view));
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
