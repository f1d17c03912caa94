/*
 * Wraps the dialog_rebate_allocation_confirm root via PlainBinding; the constructor is its only
 * member and no views are kept.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of dialog_rebate_allocation_confirm.
 */
public class DialogRebateAllocationConfirmBinding extends PlainBinding {
  public DialogRebateAllocationConfirmBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
