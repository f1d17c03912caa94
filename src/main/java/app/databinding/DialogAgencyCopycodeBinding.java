package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of dialog_agency_copycode.
 */
public class DialogAgencyCopycodeBinding extends ViewDataBinding {
  public DialogAgencyCopycodeBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
