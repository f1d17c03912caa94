package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of dialog_image_verification.
 */
public class DialogImageVerificationBinding extends ViewDataBinding {
  public DialogImageVerificationBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
