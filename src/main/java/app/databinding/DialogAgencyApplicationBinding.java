package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of dialog_agency_application.
 */
public class DialogAgencyApplicationBinding extends ViewDataBinding {
  public DialogAgencyApplicationBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
