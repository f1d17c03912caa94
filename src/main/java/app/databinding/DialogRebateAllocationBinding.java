package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of dialog_rebate_allocation.
 */
public class DialogRebateAllocationBinding extends ViewDataBinding {
  public DialogRebateAllocationBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
