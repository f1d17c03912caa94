package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of dialog_widget_choose_suggestion.
 */
public class DialogWidgetChooseSuggestionBinding extends ViewDataBinding {
  public DialogWidgetChooseSuggestionBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
