/*
 * Wraps the dialog_agency_application root via PlainBinding; only a constructor is declared and no
 * views are looked up.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of dialog_agency_application.
 */
public class DialogAgencyApplicationBinding extends PlainBinding {
  public DialogAgencyApplicationBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
