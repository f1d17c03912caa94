/*
 * Wraps the dialog_widget_choose_suggestion root via PlainBinding, declaring no fields and
 * overriding no methods.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of dialog_widget_choose_suggestion.
 */
public class DialogWidgetChooseSuggestionBinding extends PlainBinding {
  public DialogWidgetChooseSuggestionBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
