/*
 * Holds the dialog_rebate_allocation root through PlainBinding, declaring no fields or extra
 * methods.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of dialog_rebate_allocation.
 */
public class DialogRebateAllocationBinding extends PlainBinding {
  public DialogRebateAllocationBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
