/*
 * Builds the device search binding by finding the title bar and handing it, wrapped in a
 * LayoutTitleBinding, to the DeviceSearchBinding constructor. The overrides below make the
 * data-binding lifecycle a no-op.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.yunshouji.yjb.R;

/**
 * The binding the mapper makes for activity_device_search: it hands the layout's views to DeviceSearchBinding.
 */
public class ActivityDeviceSearchBinding extends DeviceSearchBinding {
  public ActivityDeviceSearchBinding(DataBindingComponent component, View root) {
    super(component, root, 0,
        new LayoutTitleBinding(component, root.findViewById(R.id.layout_title)));
  }

  /**
   * Left empty, so a pending-bindings pass changes no view.
   */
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

  /**
   * Returning false reports the variable id as not taken, so any value set through this generic
   * setter is dropped.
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
