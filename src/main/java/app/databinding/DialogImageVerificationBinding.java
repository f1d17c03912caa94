/*
 * Wraps the dialog_image_verification root via PlainBinding; only a constructor is declared and no
 * views are looked up.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of dialog_image_verification.
 */
public class DialogImageVerificationBinding extends PlainBinding {
  public DialogImageVerificationBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
