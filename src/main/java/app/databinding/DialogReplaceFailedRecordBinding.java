package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of dialog_replace_failed_record.
 */
public class DialogReplaceFailedRecordBinding extends ViewDataBinding {
  public DialogReplaceFailedRecordBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
