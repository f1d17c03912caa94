package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of dialog_agency_choose.
 */
public class DialogAgencyChooseBinding extends ViewDataBinding {
  public DialogAgencyChooseBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
