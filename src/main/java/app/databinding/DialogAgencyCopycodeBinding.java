/*
 * Wraps the dialog_agency_copycode root via PlainBinding; the constructor is its only member.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of dialog_agency_copycode.
 */
public class DialogAgencyCopycodeBinding extends PlainBinding {
  public DialogAgencyCopycodeBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
