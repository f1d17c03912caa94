package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of dialog_add_duration.
 */
public class DialogAddDurationBinding extends ViewDataBinding {
  public DialogAddDurationBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
