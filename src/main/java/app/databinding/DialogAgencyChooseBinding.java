/*
 * Holds the dialog_agency_choose root through PlainBinding, adding no fields or overridden
 * methods.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of dialog_agency_choose.
 */
public class DialogAgencyChooseBinding extends PlainBinding {
  public DialogAgencyChooseBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
