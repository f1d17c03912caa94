package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of dialog_reasons_layout.
 */
public class DialogReasonsLayoutBinding extends ViewDataBinding {
  public DialogReasonsLayoutBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
