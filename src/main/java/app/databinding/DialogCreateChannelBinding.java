package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of dialog_create_channel.
 */
public class DialogCreateChannelBinding extends ViewDataBinding {
  public DialogCreateChannelBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }
}
