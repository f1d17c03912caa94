/*
 * Holds the dialog_widget_choose_phone root through PlainBinding; the constructor is its only
 * member and no views are stored.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of dialog_widget_choose_phone.
 */
public class DialogWidgetChoosePhoneBinding extends PlainBinding {
  public DialogWidgetChoosePhoneBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
